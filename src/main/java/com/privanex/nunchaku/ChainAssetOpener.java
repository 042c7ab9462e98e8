package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.entity.Entity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import results.ResultCallback;

final class ChainAssetOpener implements ResultCallback, IInputStreamOpener {
	public final int kind;
	final Entity owner;

	public ChainAssetOpener(Entity entity, int kind) {
		this.kind = kind;
		owner = entity;
	}

	/**
	 * owner must be a MenuButton here. Results 0 and 1 set ratePromptDone and save. Every result
	 * shows ads and sets startScene.
	 */
	@Override
	public final void onResult(int i) {
		if (i == 0) {
			((MenuButton) this.owner).pauseScene.activity.ratePromptDone = true;
			((MenuButton) this.owner).pauseScene.activity.savePreferences();
		} else if (i == 1) {
			((MenuButton) this.owner).pauseScene.activity.ratePromptDone = true;
			((MenuButton) this.owner).pauseScene.activity.savePreferences();
		}
		((MenuButton) this.owner).pauseScene.activity.showAds();
		((MenuButton) this.owner).pauseScene.activity.currentSceneName = "startScene";
	}

	/**
	 * kind 1 casts owner to PunchingBagScene. Any other value casts it to PaddleScene.
	 */
	@Override
	public final InputStream open() throws IOException {
		switch (kind) {
		case 1:
			return ((PunchingBagScene) this.owner).activity.getAssets().open("tool_2/chain.png");
		default:
			return ((PaddleScene) this.owner).activity.getAssets().open("tool_5/body.png");
		}
	}
}
