/*
 * Zero-length scale modifier for the main menu that, once finished, hands off to playPulse on the
 * play button. The shared pulse is reset before registration so it restarts from its first frame.
 */
package com.privanex.nunchaku;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PlayShrinkModifier extends ScaleModifier {
	
	/**
	 * Menu whose playPulse and playButton this modifier drives when it finishes.
	 */
	final MainMenuScene owner;
	
	PlayShrinkModifier(MainMenuScene param){
		super(0, 0, 0);
		this.owner = param;
	}
	
  	@Override
  	protected final void onModifierFinished(final IEntity pItem) {
  		
  		final MainMenuScene owner = this.owner;
  		
  		// Chains the play button's pulse after this scale ends: 0.5 s, both axes growing from 0.9
  		// to 1.
  		owner.playPulse.reset(0.5f, 0.9f, 1, 0.9f, 1);
  		owner.playButton.registerEntityModifier(owner.playPulse);
  		
  		super.onModifierFinished(pItem);
  		
  	}

	@Override
	protected final void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
	}

}
