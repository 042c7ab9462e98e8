/*
 * Builds the main menu as one scene on a fixed 480 by 800 layout: a title, pulsing PLAY and MORE
 * GAMES text buttons, a row of six tool buttons and a row of nine ad icons. Everything is created,
 * positioned and attached inside the constructor, and the buttons and icons are registered as
 * touch areas there too, so the scene is complete once construction returns. Within each row every
 * element after the first takes the previous one's x plus a fixed step, so moving the first
 * element shifts the whole row. All regions, fonts and the vertex buffer manager come from the
 * MainActivity passed in, so they must be ready before this scene is built. The z-indices set
 * along the way only take effect through the single sortChildren call at the end.
 */
package com.privanex.nunchaku;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class MainMenuScene extends Scene {

    /**
     * Owning activity; the source of every region, font, the title y position and the vertex
     * buffer manager used below.
     */
    final MainActivity activity;

    /**
     * Stored here but not attached by this constructor; BackdropSprite receives this scene itself.
     */
    Sprite backdrop;
    TextLabel titleLabel;
    TextLabel playButton;
    TextLabel moreGamesButton;
    TextLabel adLabel;

    /**
     * playPulse and moreGamesPulse are registered on their buttons below, while playAnimation and
     * moreGamesAnimation are only created and stored by this constructor.
     */
    ScaleModifier playPulse;
    ScaleModifier playAnimation;
    ScaleModifier moreGamesPulse;
    ScaleModifier moreGamesAnimation;

    /**
     * Six 50 by 50 buttons on one row, positions 55 apart, which leaves a 5 unit gap between
     * neighbours.
     */
    Sprite firstToolButton;
    Sprite secondToolButton;
    Sprite thirdToolButton;
    Sprite fourthToolButton;
    Sprite fifthToolButton;
    Sprite sixthToolButton;

    TextLabel similarAppsLabel;

    /**
     * Nine 48 by 48 icons on one row, positions 53 apart (48 plus a 5 unit gap); the fields are
     * declared out of numeric order, but the icons are placed 1 through 9 from left to right.
     */
    Sprite adIcon1;
    Sprite adIcon2;
    Sprite adIcon3;
    Sprite adIcon4;
    Sprite adIcon5;
    Sprite adIcon6;
    Sprite adIcon9;
    Sprite adIcon7;
    Sprite adIcon8;

    public MainMenuScene(MainActivity parent) {

        super();

        activity = parent;

        {
            // Layout uses fixed design sizes, so centerX works out to 480 / 2 = 240.
            final float screenWidth = 480F;
            final float screenHeight = 800F;
            final float centerX = screenWidth / 2.0F;

            BackdropSprite text1 = new BackdropSprite(this, 
            		screenWidth, 
            		screenHeight, 
            		activity.backdropRegion, 
            		activity.vertexBufferObjectManager);
            
            
            backdrop = text1;
            
            // White clear colour behind every child.
            setBackground(new Background(1.0F, 1.0F, 1.0F));
            
            TextLabel label1 = new TextLabel(activity, centerX, 
            		activity.titleY,
            		"NUNCHAKU", 
            		activity.largeFont);

            label1.setText(1, "NUNCHAKU");
            
            // label1, label2, label3 and titleLabel all refer to the same TextLabel; the extra
            // locals create no second label.
            TextLabel label2 = label1;
            
            titleLabel = label1;

            label1.setColor(
            		MainActivity.parseHexFraction("4e"), 
            		MainActivity.parseHexFraction("75"), 
            		MainActivity.parseHexFraction("c4"));

            
            attachChild(label1);
            
            TextLabel label3 = label2;
            
            // The skew center is taken from the label's size at this moment and stored, so a later
            // change of text does not move it.
            label3.setSkewCenter(label2.getWidth() / 2.0F, label2.getHeight() / 2.0F);
            
            // Z-index 10 places the title above the elements with lower values, once sortChildren
            // runs at the end.
            titleLabel.setZIndex(10);

            // PlayButton receives this scene and the horizontal center; its vertical placement is
            // not set here.
            PlayButton playButtonView = new PlayButton(this, centerX, activity.largeFont);
            playButton = playButtonView;
            playButtonView.setText(1, "PLAY");
            playButton.setColor(
                    MainActivity.parseHexFraction("31"), 
                    MainActivity.parseHexFraction("e1"), 
                    MainActivity.parseHexFraction("84")
            );
            attachChild(playButton);
            TextLabel playButtonLabel = playButton;
            playButtonLabel.setSkewCenter(playButtonLabel.getWidth() / 2F, playButtonLabel.getHeight() / 2F);
            playButton.setZIndex(10);
            // Registration makes the scene pass touches inside the button's area to its
            // onAreaTouched.
            registerTouchArea(playButton);

            MoreGamesButton moreGamesButtonView = new MoreGamesButton(this, centerX, activity.largeFont);
            moreGamesButton = moreGamesButtonView;
            moreGamesButtonView.setText(1, "MORE GAMES");
            moreGamesButton.setColor(
                    MainActivity.parseHexFraction("e8"), 
                    MainActivity.parseHexFraction("a7"), 
                    MainActivity.parseHexFraction("53")
            );
            attachChild(moreGamesButton);
            moreGamesButton.setZIndex(10);
            registerTouchArea(moreGamesButton);

            TextLabel moreGamesLabel = moreGamesButton;
            // Base scale 0.8; the pulse below runs from 0.72 to 0.8, which is 0.9 to 1.0 of this
            // base, the same ratio as the PLAY pulse.
            moreGamesLabel.setScale(0.8F);

            moreGamesLabel = moreGamesButton;
            moreGamesLabel.setSkewCenter(moreGamesLabel.getWidth() / 2F, moreGamesLabel.getHeight() / 2F);

            // adLabel becomes a child of moreGamesButton, so its coordinates are relative to that
            // button: x is the button's width and y is minus half the button's height plus 5.
            float adLabelX = moreGamesButton.getWidth();

            adLabel = new TextLabel(
                    activity, 
                    adLabelX, 
                    -moreGamesButton.getHeight() / 2F + 5F, 
                    "(Ad)", 
                    activity.largeFont
            );
            adLabel.setText(1, "(Ad)");
            adLabel.setColor(
                    MainActivity.parseHexFraction("e8"), 
                    MainActivity.parseHexFraction("a7"), 
                    MainActivity.parseHexFraction("53")
            );
            adLabel.setZIndex(10);
            // As a child it also takes on the parent's scale and pulse, so at the button's 0.8
            // base it draws at 0.25 × 0.8 = 0.2.
            adLabel.setScale(0.25F);
            adLabel.setSkewCenter(adLabel.getWidth() / 2F, adLabel.getHeight() / 2F);
            moreGamesButton.attachChild(adLabel);

            playPulse = new PlayGrowModifier(this);
            // ScaleModifier.reset takes duration, from and to X scale, then from and to Y scale:
            // here a 0.5 second scale from 0.9 to 1.0 on both axes.
            playPulse.reset(0.5F, 0.9F, 1.0F, 0.9F, 1.0F);
            playButton.registerEntityModifier(playPulse);
            // Stored for later use; not registered on any entity here.
            playAnimation = new PlayShrinkModifier(this);

            moreGamesPulse = new PulseGrowModifier(this, activity, 1);
            moreGamesPulse.reset(0.5F, 0.72F, 0.8F, 0.72F, 0.8F);
            moreGamesButton.registerEntityModifier(moreGamesPulse);
            moreGamesAnimation = new PulseShrinkModifier(this, activity, 1);

            {
            	
                firstToolButton = new FacebookButton(this, 
                		activity.toolRegion1,
                        activity.vertexBufferObjectManager);
                
                firstToolButton.setSize(50F, 50F);
                
                Entity buttonEntity = firstToolButton;
                
                final float startYPositionValue = screenHeight - 50F - 5F;
                
                final float post_105_yValue = startYPositionValue - 105F;
                
                // Start x: 240 − 50 − 3 − 55 − 26 − 27 = 79, so the six buttons land at x = 79,
                // 134, 189, 244, 299 and 354.
                final float xPositionValue = centerX - 50F - 3F - 55F - 26F - 27F;

                buttonEntity.setPosition(xPositionValue, post_105_yValue);
                
                // This 3, like the 3 on the second button, is overwritten with 10 further down
                // before sorting, so only the later value counts.
                firstToolButton.setZIndex(3);
                
                attachChild(firstToolButton);
                
                secondToolButton = new InstagramButton(this, 
                		activity.toolRegion2,
                        activity.vertexBufferObjectManager);
                
                secondToolButton.setSize(50.0F, 50.0F);
                
                // Each x is read back from the previous button with getX, so moving the first
                // button moves every later one by the same amount.
                buttonEntity = firstToolButton;
                
                float nextXValue = buttonEntity.getX() + 55F;
                
                secondToolButton.setPosition(nextXValue, post_105_yValue);
                
                secondToolButton.setZIndex(3);
                
                attachChild(secondToolButton);
                
                registerTouchArea(firstToolButton);
                
                registerTouchArea(secondToolButton);
                
                firstToolButton.setZIndex(10);
                
                secondToolButton.setZIndex(10);
                
                thirdToolButton = new ShowDialogSprite(this, 
                		activity.toolRegion3,
                        activity.vertexBufferObjectManager);
                
                thirdToolButton.setSize(50.0F, 50.0F);
                
                buttonEntity = secondToolButton;
                
                nextXValue = buttonEntity.getX() + 55F;
                
                thirdToolButton.setPosition(nextXValue, post_105_yValue);
                
                attachChild(thirdToolButton);
                
                registerTouchArea(thirdToolButton);
                
                thirdToolButton.setZIndex(10);
                
                fourthToolButton = new ShareButton(this, 
                		activity.toolRegion4,
                        activity.vertexBufferObjectManager);
                
                fourthToolButton.setSize(50.0F, 50.0F);
                
                buttonEntity = thirdToolButton;
                
                nextXValue = buttonEntity.getX() + 55F;
                
                fourthToolButton.setPosition(nextXValue, post_105_yValue);
                
                attachChild(fourthToolButton);
                
                registerTouchArea(fourthToolButton);
                
                fourthToolButton.setZIndex(10);
                
                fifthToolButton = new DialogSprite(this, 
                		activity.toolRegion5,
                        activity.vertexBufferObjectManager);
                
                fifthToolButton.setSize(50.0F, 50.0F);
                
                buttonEntity = fourthToolButton;
                
                nextXValue = buttonEntity.getX() + 55F;
                
                fifthToolButton.setPosition(nextXValue, post_105_yValue);
                
                attachChild(fifthToolButton);
                
                registerTouchArea(fifthToolButton);
                
                fifthToolButton.setZIndex(10);
                
                buttonEntity = fifthToolButton;
                
                nextXValue = buttonEntity.getX() + 55F;
                
                // The sixth button gets x = 299 + 55 = 354 and the same y of 640 as the rest of
                // the row.
                final float sixthHeight = post_105_yValue;
                
                // This button gets its position in the constructor and is not sized here. Its size
                // comes from RateButton and the region.
                sixthToolButton = new RateButton(this, nextXValue, sixthHeight, activity.dialogRegion, activity.vertexBufferObjectManager);
                
                // Z-index 4 is below the other menu items at 10, so any of those overlapping it
                // draw on top after sorting.
                sixthToolButton.setZIndex(4);
                
                attachChild(sixthToolButton);
                
                registerTouchArea(sixthToolButton);
            }

            int labelWidth = MainActivity.cameraWidth;
            // Centred at x = 240 with a fixed y of 690, between the tool row at 640 and the icon
            // row at 745.
            similarAppsLabel = new TextLabel(
                    activity,
                    centerX,
                    690,
                    "Similar apps on Google Play (ads):",
                    activity.largeFont
            );

            similarAppsLabel.setText(1, "Similar apps on Google Play (ads):");
            similarAppsLabel.setColor(
                    MainActivity.parseHexFraction("00"),
                    MainActivity.parseHexFraction("ba"),
                    MainActivity.parseHexFraction("ff")
            );
            attachChild(similarAppsLabel);
            similarAppsLabel.setSkewCenter(similarAppsLabel.getWidth() / 2F, similarAppsLabel.getHeight() / 2F);
            // Draws the label at 0.3 of its font size, after its skew center has been fixed at the
            // unscaled middle.
            similarAppsLabel.setScale(0.3F);
            similarAppsLabel.setZIndex(10);

            // Icon x positions start at 5 and step by 53: 5, 58, 111, 164, 217, 270, 323, 376 and
            // 429.
            final float iconSize = 48F;
            final float iconSpacing = 53F;
            // Ad icons share the top row with the tool buttons' base line
            final float adjustedRowY = screenHeight - 50F - 5F;

            // Every icon goes through the same steps: size, position, attach, register as a touch
            // area, z-index 10, skew center at its middle.
            adIcon1 = new AirhornDirectButton(this, activity.iconRegion1, activity.vertexBufferObjectManager);
            adIcon1.setSize(iconSize, iconSize);
            adIcon1.setPosition(5F, adjustedRowY);
            attachChild(adIcon1);
            registerTouchArea(adIcon1);
            adIcon1.setZIndex(10);
            adIcon1.setSkewCenter(adIcon1.getWidth() / 2F, adIcon1.getHeight() / 2F);

            adIcon2 = new HammerDirectButton(this, activity.iconRegion2, activity.vertexBufferObjectManager);
            adIcon2.setSize(iconSize, iconSize);
            // Positions chain from the previous icon's getX, so changing adIcon1's x shifts the
            // whole row.
            adIcon2.setPosition(adIcon1.getX() + iconSpacing, adjustedRowY);
            attachChild(adIcon2);
            registerTouchArea(adIcon2);
            adIcon2.setZIndex(10);
            adIcon2.setSkewCenter(adIcon2.getWidth() / 2F, adIcon2.getHeight() / 2F);

            adIcon3 = new PunchDirectButton(this, activity.iconRegion3, activity.vertexBufferObjectManager);
            adIcon3.setSize(iconSize, iconSize);
            adIcon3.setPosition(adIcon2.getX() + iconSpacing, adjustedRowY);
            attachChild(adIcon3);
            registerTouchArea(adIcon3);
            adIcon3.setZIndex(10);
            adIcon3.setSkewCenter(adIcon3.getWidth() / 2F, adIcon3.getHeight() / 2F);

            adIcon4 = new WhistleDirectButton(this, activity.iconRegion4, activity.vertexBufferObjectManager);
            adIcon4.setSize(iconSize, iconSize);
            adIcon4.setPosition(adIcon3.getX() + iconSpacing, adjustedRowY);
            attachChild(adIcon4);
            registerTouchArea(adIcon4);
            adIcon4.setZIndex(10);
            adIcon4.setSkewCenter(adIcon4.getWidth() / 2F, adIcon4.getHeight() / 2F);

            adIcon5 = new SchoolbellDirectButton(this, activity.iconRegion5, activity.vertexBufferObjectManager);
            adIcon5.setSize(iconSize, iconSize);
            adIcon5.setPosition(adIcon4.getX() + iconSpacing, adjustedRowY);
            attachChild(adIcon5);
            registerTouchArea(adIcon5);
            adIcon5.setZIndex(10);
            adIcon5.setSkewCenter(adIcon5.getWidth() / 2F, adIcon5.getHeight() / 2F);

            adIcon6 = new BowDirectButton(this, activity.iconRegion6, activity.vertexBufferObjectManager);
            adIcon6.setSize(iconSize, iconSize);
            adIcon6.setPosition(adIcon5.getX() + iconSpacing, adjustedRowY);
            attachChild(adIcon6);
            registerTouchArea(adIcon6);
            adIcon6.setZIndex(10);
            adIcon6.setSkewCenter(adIcon6.getWidth() / 2F, adIcon6.getHeight() / 2F);

            adIcon7 = new ChainsawDirectButton(this, activity.iconRegion7, activity.vertexBufferObjectManager);
            adIcon7.setSize(iconSize, iconSize);
            adIcon7.setPosition(adIcon6.getX() + iconSpacing, adjustedRowY);
            attachChild(adIcon7);
            registerTouchArea(adIcon7);
            adIcon7.setZIndex(10);
            adIcon7.setSkewCenter(adIcon7.getWidth() / 2F, adIcon7.getHeight() / 2F);

            adIcon8 = new CandleDirectButton(this, activity.iconRegion8, activity.vertexBufferObjectManager);
            adIcon8.setSize(iconSize, iconSize);
            adIcon8.setPosition(adIcon7.getX() + iconSpacing, adjustedRowY);
            attachChild(adIcon8);
            registerTouchArea(adIcon8);
            adIcon8.setZIndex(10);
            adIcon8.setSkewCenter(adIcon8.getWidth() / 2F, adIcon8.getHeight() / 2F);

            // Placed after adIcon8, so it is the rightmost icon, at x = 429.
            adIcon9 = new MagicwandDirectButton(this, activity.iconRegion9, activity.vertexBufferObjectManager);
            adIcon9.setSize(iconSize, iconSize);
            adIcon9.setPosition(adIcon8.getX() + iconSpacing, adjustedRowY);
            attachChild(adIcon9);
            registerTouchArea(adIcon9);
            adIcon9.setZIndex(10);
            adIcon9.setSkewCenter(adIcon9.getWidth() / 2F, adIcon9.getHeight() / 2F);

            // Sorts the children by z-index once, after everything is attached; children attached
            // later would need another sort for their z-index to apply.
            sortChildren();
            return;

        }

    }



}
