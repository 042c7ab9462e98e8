/*
 * A main-menu sprite that opens the studio's Facebook page when pressed, launching it through the
 * activity of its owning scene. It first asks the package manager for the Facebook app. From that
 * app's version code it picks one of two in-app links. If the app is missing, it falls back to the
 * web page in a browser.
 */
package com.privanex.nunchaku;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButton extends Sprite {
	
	final MainMenuScene owner;
	
	FacebookButton(MainMenuScene param, TextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject){
		super(0, 0, pTextureRegion, pSpriteVertexBufferObject);
		this.owner = param;
	}
	
  	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
		
		// The superclass result is discarded; the method returns true below, so every touch on
		// this sprite is consumed.
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		
		// Only the press starts an activity, so one tap launches one view rather than one per move
		// or release event.
		if(pSceneTouchEvent.isActionDown()){
			
			final Context cx = this.owner.activity;
			
			try{
				
				// This throws NameNotFoundException when the app is not installed, which sends
				// control to the browser fallback further down.
				PackageInfo pi = cx.getPackageManager().getPackageInfo("com.facebook.katana", 0); 

				// Facebook app versions from 3002850 on open pages through the facewebmodal link
				if (pi.versionCode >= 3002850){
					Uri uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/ExampleStudio/1000000000000000");
					cx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
				} else {
					try{
						cx.getPackageManager().getPackageInfo("com.facebook.katana", 0);
						Uri uri = Uri.parse("fb://profile/1000000000000000");
						cx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
					} catch(Exception e){
						Uri uri = Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000");
						cx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
					}
				}
				
			} catch (PackageManager.NameNotFoundException e) {
				try{
					Uri uri = Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000");
					cx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
				} catch(Exception ex){
					
				}
			} catch(Exception ex){
				
			}
			
		}
			
		return true;
		
	}

}
