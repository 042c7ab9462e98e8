/*
 * White scene with a "LOADING..." label above a progress bar, both tinted with one color built
 * from three hex fractions. The bar is a 30-high background sprite with a white 20-high sprite
 * inset by 5 on each side and drawn above it. animateProgress restarts one reused ScaleModifier
 * that shrinks the inner sprite's width to nothing.
 */
package com.privanex.nunchaku;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

//Nunchaku game
public class LoadingScreen extends Scene
{

	//Class members
	Sprite progressBackground, progressBar;
	ScaleModifier barScaleModifier;
	TextLabel label;

	//Constructor
	public LoadingScreen(MainActivity pActivity)
	{
		this.setBackground(new Background(1.0f, 1.0f, 1.0f));

		//Loading screen text
		label = new TextLabel(pActivity, MainActivity.cameraWidth / 2f, 350f, "LOADING...", pActivity.largeFont);
		label.setText(1, "LOADING...");
		label.setColor(MainActivity.parseHexFraction("31"),
		    MainActivity.parseHexFraction("e1"),
		    MainActivity.parseHexFraction("84"));
		attachChild(label);
        label.setZIndex(10);

		//Progress bar background sprite
		progressBackground = new Sprite(MainActivity.cameraWidth / 2f -
				label.getWidth() / 2,
				label.getY() + label.getHeight() + 20f,
				label.getWidth(),
				30f,
				pActivity.progressTextureRegion,
				pActivity.vertexBufferObjectManager);
		progressBackground.setColor(MainActivity.parseHexFraction("31"),
		    MainActivity.parseHexFraction("e1"),
		    MainActivity.parseHexFraction("84"));
		attachChild(progressBackground);
        progressBackground.setZIndex(10);

		//Progress bar sprite
		progressBar = new Sprite(MainActivity.cameraWidth / 2f -
				label.getWidth() / 2 + 5f,
				label.getY() + label.getHeight() + 20f + 5f,
				label.getWidth() - 10f,
				20f,
				pActivity.progressTextureRegion,
				pActivity.vertexBufferObjectManager);
		progressBar.setColor(1, 1, 1);
		attachChild(progressBar);
        progressBar.setZIndex(11);
		//SHIFT SPRITE ORIGIN
		progressBar.setScaleCenter(progressBar.getWidth(), 0);

		//Progress sprite modifier
		barScaleModifier = new ScaleModifier(0, 0, 0);

		sortChildren();
	}

	public void animateProgress()
	{
		// Unregistering first keeps a repeat call from registering the modifier twice. reset then
		// runs 3.6 s with the X scale going from 1 to 0 and Y held at 1.
		progressBar.unregisterEntityModifier(barScaleModifier);
		barScaleModifier.reset(3.6f, 1f, 0, 1, 1);
		progressBar.registerEntityModifier(barScaleModifier);
	}

}
