package com.privanex.nunchaku;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class BackButtonGrowModifier extends ScaleModifier {
	final ToolScene host;
	BackButtonGrowModifier(ToolScene settingsScene) {
		super(0.0F, 0.0F, 0.0F);
		host = settingsScene;
	}
	/**
	 * When this modifier ends, it resets host.growModifier to 1.0→0.8 over 0.5 s and registers it
	 * on backSprite.
	 */
	@Override
	protected final void onModifierFinished(IEntity obj) {
		IEntity entity = (IEntity) obj;
		ScaleModifier modifier = host.growModifier;
		modifier.reset(0.5F, 1.0F, 0.8F, 1.0F, 0.8F);
		host.backSprite.registerEntityModifier(host.growModifier);
		super.onModifierFinished(entity);
	}
	@Override
	protected final void onModifierStarted(IEntity obj) {
		IEntity entity = (IEntity) obj;
		super.onModifierStarted(entity);
	}
}
