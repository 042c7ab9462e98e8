/*
 * Scale modifier for ToolScene's backSprite whose only added work is the hand-off when it
 * finishes: it resets the scene's shrinkModifier and registers it. It is built with zero duration
 * and zero scales, so it must be reset with real values before it is first registered.
 */
package com.privanex.nunchaku;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class BackButtonGrowModifier extends ScaleModifier {
	final ToolScene host;
	BackButtonGrowModifier(ToolScene toolScene) {
		super(0.0F, 0.0F, 0.0F);
		host = toolScene;
	}
	/**
	 * When this modifier ends, it resets host.shrinkModifier to 1.0→0.8 over 0.5 s and registers it
	 * on backSprite.
	 */
	@Override
	protected final void onModifierFinished(IEntity obj) {
		IEntity entity = (IEntity) obj;
		ScaleModifier modifier = host.shrinkModifier;
		modifier.reset(0.5F, 1.0F, 0.8F, 1.0F, 0.8F);
		host.backSprite.registerEntityModifier(host.shrinkModifier);
		super.onModifierFinished(entity);
	}
	@Override
	protected final void onModifierStarted(IEntity obj) {
		IEntity entity = (IEntity) obj;
		super.onModifierStarted(entity);
	}
}
