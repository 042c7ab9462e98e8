/*
 * Turns touches on a transparent hit area into moves of a weapon image held by a child sprite. The
 * constructor places the child and records its rest position. Each press then resets one shared
 * MoveModifier and RotationModifier to play a rotate, throw or lift move, with a sound whose rate
 * is offset by RandomHelper and optional vibration. Each release eases the child back to rest.
 */
package com.privanex.nunchaku;

import util.RandomHelper;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class WeaponSprite extends Sprite {

    final SaiScene owner;
    /**
     * Multiplies each target angle, so -1 mirrors the rotate and throw moves; it is public and
     * read on every press.
     */
    public int direction = 1;
    /**
     * Duration in seconds of the rotate, lift and release animations; moveDuration times only the
     * throw.
     */
    float rotationDuration = 0.1f;
    float rotationAngle = 20.0f;
    float moveDuration = 0.2f;
    float startX;
    float startY;
    Sprite child;
    /**
     * Single reusable modifier instances: each touch unregisters, resets and re-registers them, so
     * a new animation replaces the running one instead of stacking.
     */
    MoveModifier moveModifier;
    RotationModifier rotationModifier;

    public WeaponSprite(SaiScene owner, float x_, float y_, float width, float height, VertexBufferObjectManager manager) {
        super(x_, y_, width, height * 0.94f, owner.activity.touchAreaRegion, manager);
        this.owner = owner;
        startX = x_;
        startY = y_;
        setZIndex(-5);
        setColor(0.0f, 0.0f, 1.0f);
        // Blue but fully transparent, so the sprite takes touches without being seen; the child
        // supplies the image.
        setAlpha(0.0f);
        child = new DitheredSaiSprite(this, width, height, owner.frameRegion, manager, owner);
        attachChild(child);
        // The pivot sits at mid-width and at 1350/2048 of the child's height plus 70; for a height
        // of 1024 that is 675 + 70 = 745.
        child.setRotationCenter((child.getWidth() * 0.5f), child.getHeight() * 1350.0f / 2048.0f + 70.0f);
        child.setZIndex(2);
        child.setScaleCenter(child.getWidth() / 2.0f, child.getHeight() / 2.0f);
        child.setScale(0.8f);
        child.setY(100.0f);
        // Read after setY(100), so startY is 100 and every move target is measured from that rest
        // point.
        startX = child.getX();
        startY = child.getY();
        moveModifier = new MoveModifier(0, 0, 0, 0, 0);
        rotationModifier = new RotationModifier(0, 0, 0);
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent event, final float x, final float y) {
        if (event.isActionDown()) {
            // The touch height picks the move: upper part rotates, middle part throws and spins, lower part lifts.
            if (y < 425.0f) {
                MainActivity.logDebug(Float.toString(child.getRotationCenterX()) + " " + Float.toString(child.getRotationCenterY()));
                child.unregisterEntityModifier(rotationModifier);
                // Target angle follows direction: 20 degrees at 1, -20 at -1.
                rotationModifier.reset(rotationDuration, child.getRotation(), rotationAngle * direction);
                child.registerEntityModifier(rotationModifier);
                owner.crossSound.setRate(1.0f + RandomHelper.randomOffset());
                owner.crossSound.play();
                if (owner.activity.vibrationEnabled) {
                    owner.vibrate(40);
                }
            } else if ((y >= 425.0f) && (y < 700.0f)) {
                child.unregisterEntityModifier(moveModifier);
                // Rises 400 above the rest position while spinning to 180 × direction degrees, both
                // over the same 0.2 s.
                moveModifier.reset(moveDuration, child.getX(), startX, child.getY(), startY - 400.0f);
                child.registerEntityModifier(moveModifier);
                child.unregisterEntityModifier(rotationModifier);
                rotationModifier.reset(moveDuration, child.getRotation(), 180.0f * direction);
                child.registerEntityModifier(rotationModifier);
                owner.flipSound.setRate(1.0f + RandomHelper.randomOffset());
                owner.flipSound.play();
                if (owner.activity.vibrationEnabled) {
                    owner.vibrate(50);
                }
            } else if (y >= 700.0f) {
                child.unregisterEntityModifier(moveModifier);
                // Lifts 300 above rest in 0.1 s without touching the rotation; with startY at 100
                // the target y is -200.
                moveModifier.reset(rotationDuration, child.getX(), startX, child.getY(), startY - 300.0f);
                child.registerEntityModifier(moveModifier);
                owner.hitSound.setRate(1.0f + RandomHelper.randomOffset());
                owner.hitSound.play();
                if (owner.activity.vibrationEnabled) {
                    owner.vibrate(30);
                }
            }
        } else if (event.isActionUp()) {
            // On release both modifiers become 0.1 s animations back to the rest position and
            // angle 0, cutting off any move still running. Other actions between press and release
            // change nothing.
            child.unregisterEntityModifier(moveModifier);
            moveModifier.reset(rotationDuration, child.getX(), startX, child.getY(), startY);
            child.registerEntityModifier(moveModifier);
            child.unregisterEntityModifier(rotationModifier);
            rotationModifier.reset(rotationDuration, child.getRotation(), 0.0f);
            child.registerEntityModifier(rotationModifier);
        }
        // Returns true for every action, so this sprite consumes all touches on its area.
        return true;
    }
}
