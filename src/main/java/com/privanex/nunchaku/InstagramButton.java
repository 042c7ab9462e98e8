/*
 * A main-menu sprite that opens the studio's Instagram profile, through the owning scene's
 * activity, when pressed.
 */
package com.privanex.nunchaku;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InstagramButton extends Sprite {
	
	final MainMenuScene owner;
	
	InstagramButton(MainMenuScene param, TextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject){
		super(0, 0, pTextureRegion, pSpriteVertexBufferObject);
		this.owner = param;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

		// Only the press launches the view; move and release events do nothing here.
		if(pSceneTouchEvent.isActionDown()){
			
			final Context cx = this.owner.activity;
			
			// A failure to start the activity, such as no app handling the link, is ignored.
			try{
				
				Uri uri = Uri.parse("http://instagram.com/examplestudio");
				cx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
				
			} catch (Exception e) {
				
			}
			
		}

		// True for every touch phase, so the touch always counts as handled by this button.
		return true;
	}

}
