package com.privanex.nunchaku;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * An engine update handler whose per-frame update and reset both do nothing, so registering it
 * changes nothing.
 */
final class NoopUpdateHandler implements IUpdateHandler {
	
	final PaddleScene owner;
	
	NoopUpdateHandler(PaddleScene owner){
		this.owner = owner;
	}

	@Override
	public final void onUpdate(float pSecondsElapsed) {
	}

	@Override
	public final void reset() {
		
	}

}
