/*
 * A main-menu sprite at the origin that, on a down touch, opens the system share chooser with a
 * fixed plain-text message.
 */
package com.privanex.nunchaku;

import android.content.Context;
import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ShareButton extends Sprite {
	
	final MainMenuScene owner;
	
	ShareButton(MainMenuScene param, TextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject){
		super(0, 0, pTextureRegion, pSpriteVertexBufferObject);
		this.owner = param;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

		// On touch down only, offers the game's store link through Android's share chooser; launch
		// failures are ignored.
		if(pSceneTouchEvent.isActionDown()){
			
			// The menu's activity is the Context that launches the chooser, so no new-task flag is
			// needed.
			final Context cx = this.owner.activity;
			
			try{
				
				// ACTION_SEND with type text/plain lets any app that accepts plain text appear in
				// the chooser, and EXTRA_TEXT carries the message.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, "Nunchaku: https://play.google.com/store/apps/details?id=com.privanex.nunchaku");
				// The chooser title is the fixed word "Share", which is not read from a resource.
				cx.startActivity(Intent.createChooser(intent, "Share"));
				
			} catch (Exception e) {
				
			}
			
		}

		// Always reports the touch as handled.
		return true;
	}

}
