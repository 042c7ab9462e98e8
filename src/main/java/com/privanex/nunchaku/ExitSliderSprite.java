/*
 * Drag-to-confirm handle for ToolScene. The finger drags backSprite vertically, and releasing it
 * over tileAnimSprite opens the options scene. Releasing it anywhere else snaps it back and fades
 * the two hint sprites out. Touch down freezes both hints fully visible, each move clamps the
 * handle and tracks overlap in handleOverTile, and the release decides the outcome. The handler
 * reads and writes the scene's handleY, handleOverTile, margin, bottomY and fade modifier fields,
 * so these must be set before the first touch.
 */
package com.privanex.nunchaku;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ExitSliderSprite extends Sprite {
	
	final ToolScene owner;
	
	ExitSliderSprite(ToolScene param, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pSpriteVertexBufferObject){
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObject);
		this.owner = param;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
		
		final ToolScene owner = this.owner;
		
		// On down, both fades stop and the tile and pulse show fully opaque.
		if(pSceneTouchEvent.isActionDown()){
			
			// The click sound is optional; when it is null, playback is simply skipped.
			Sound clickSound = owner.activity.clickSound;
			if(clickSound != null){
				clickSound.play();
			}

			// The fades are stopped first so that a running modifier cannot overwrite the alpha
			// set just below on its next update.
			owner.tileAnimSprite.unregisterEntityModifier(owner.fadeOutModifier);
			owner.pulseSprite.unregisterEntityModifier(owner.fadeInModifier);
			owner.tileAnimSprite.setAlpha(1f);
			owner.pulseSprite.setAlpha(1f);
			
		}
		
		if(pSceneTouchEvent.isActionMove()){
			
			// handleY is the touch Y less half of margin, never above the tile's top.
			owner.handleY = pSceneTouchEvent.getY() - owner.margin/2f;
			
			// Example: with the tile at y 100, margin 40 and a touch at y 110, handleY is 90 and
			// is raised to 100.
			if(owner.handleY < owner.tileAnimSprite.getY()){
				owner.handleY = owner.tileAnimSprite.getY();
			}
			
			owner.backSprite.setY(owner.handleY);
			
			// handleOverTile records the current overlap, so the click plays once on entering or leaving the
			// tile, not on every move.
			if(!owner.handleOverTile && owner.backSprite.collidesWith(owner.tileAnimSprite)){
				
				owner.handleOverTile = true;
				// Frame 1 is shown only while handleOverTile is true, and every path in this
				// handler that clears the flag also sets frame 0.
				owner.tileAnimSprite.setCurrentTileIndex(1);
				
				Sound clickSound = owner.activity.clickSound;
				if(clickSound != null){
					clickSound.play();
				}
				
			} else {
				if(owner.handleOverTile && !owner.backSprite.collidesWith(owner.tileAnimSprite)){
					
					owner.handleOverTile = false;
					owner.tileAnimSprite.setCurrentTileIndex(0);
					
					Sound clickSound = owner.activity.clickSound;
					if(clickSound != null){
						clickSound.play();
					}
					
				}
			}
			
		}
		
		if(pSceneTouchEvent.isActionUp()){
			
			// A release over the tile opens options, then resets handle, handleOverTile and tile and hides
			// both sprites; any exception abandons the remaining steps silently.
			if(owner.backSprite.collidesWith(owner.tileAnimSprite)){
				
				try{
					
					owner.onShow();
					owner.activity.openOptionsScene();
					
					Sound successSound = owner.activity.successSound;
					if(successSound != null){
						successSound.play();
					}
					
					// These resets come after the scene switch, so the handle sits at bottomY and
					// both hints are invisible when this scene is shown again.
					owner.backSprite.setY(owner.bottomY);
					owner.handleOverTile = false;
					owner.tileAnimSprite.setCurrentTileIndex(0);
					
					owner.tileAnimSprite.unregisterEntityModifier(owner.fadeOutModifier);
					owner.pulseSprite.unregisterEntityModifier(owner.fadeInModifier);
					owner.tileAnimSprite.setAlpha(0f);
					owner.pulseSprite.setAlpha(0f);
					
				} catch(Exception ex){
					
				}
				
			} else {
				
				// A release elsewhere snaps the handle back and fades both sprites from their
				// current alpha to 0 over 0.8 s.
				owner.backSprite.setY(owner.bottomY);
				
				owner.tileAnimSprite.unregisterEntityModifier(owner.fadeOutModifier);
				// Each modifier is unregistered before its reset, so the same one is never
				// registered twice.
				owner.fadeOutModifier.reset(0.8f, owner.tileAnimSprite.getAlpha(), 0f);
				owner.tileAnimSprite.registerEntityModifier(owner.fadeOutModifier);
				
				owner.pulseSprite.unregisterEntityModifier(owner.fadeInModifier);
				owner.fadeInModifier.reset(0.8f, owner.pulseSprite.getAlpha(), 0f);
				owner.pulseSprite.registerEntityModifier(owner.fadeInModifier);
				
			}
			
		}
			
		// Always consumes the touch, so events stay with this handle.
		return true;
		
	}

}
