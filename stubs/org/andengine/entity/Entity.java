// Stand-in for AndEngine's Entity (GLES2, top-left origin, y down): a node of the scene tree with
// position, scale, rotation, colour, visibility, z-index, children, entity modifiers and update
// handlers. Nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
    private IEntity mParent;
    private final ArrayList<IEntity> mChildren = new ArrayList<>();
    private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
    private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
    private float mX;
    private float mY;
    private float mRotation;
    private float mRotationCenterX;
    private float mRotationCenterY;
    private float mScaleX = 1;
    private float mScaleY = 1;
    private float mScaleCenterX;
    private float mScaleCenterY;
    private float mSkewCenterX;
    private float mSkewCenterY;
    private Color mColor = new Color(1, 1, 1);
    private float mAlpha = 1;
    private boolean mVisible = true;
    private boolean mIgnoreUpdate;
    private int mZIndex;

    public Entity() {
        this(0, 0);
    }

    public Entity(final float pX, final float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    @Override
    public float getX() {
        return this.mX;
    }

    @Override
    public float getY() {
        return this.mY;
    }

    public void setX(final float pX) {
        this.mX = pX;
    }

    public void setY(final float pY) {
        this.mY = pY;
    }

    @Override
    public void setPosition(final float pX, final float pY) {
        this.mX = pX;
        this.mY = pY;
    }

    @Override
    public float getRotation() {
        return this.mRotation;
    }

    /** Degrees, clockwise on screen. */
    @Override
    public void setRotation(final float pRotation) {
        this.mRotation = pRotation;
    }

    public float getRotationCenterX() {
        return this.mRotationCenterX;
    }

    public float getRotationCenterY() {
        return this.mRotationCenterY;
    }

    public void setRotationCenter(final float pX, final float pY) {
        this.mRotationCenterX = pX;
        this.mRotationCenterY = pY;
    }

    @Override
    public float getScaleX() {
        return this.mScaleX;
    }

    @Override
    public float getScaleY() {
        return this.mScaleY;
    }

    public void setScale(final float pScale) {
        this.mScaleX = pScale;
        this.mScaleY = pScale;
    }

    @Override
    public void setScaleX(final float pScaleX) {
        this.mScaleX = pScaleX;
    }

    @Override
    public void setScaleY(final float pScaleY) {
        this.mScaleY = pScaleY;
    }

    public void setScaleCenter(final float pX, final float pY) {
        this.mScaleCenterX = pX;
        this.mScaleCenterY = pY;
    }

    /** Stored only: nothing is ever skewed. */
    public void setSkewCenter(final float pX, final float pY) {
        this.mSkewCenterX = pX;
        this.mSkewCenterY = pY;
    }

    public Color getColor() {
        return this.mColor;
    }

    public void setColor(final float pRed, final float pGreen, final float pBlue) {
        this.mColor = new Color(pRed, pGreen, pBlue);
    }

    /**
     * Keeps the caller's Color object itself, so changing that object later recolours this entity;
     * AndEngine's Entity copies the values into its own colour.
     */
    public void setColor(final Color pColor) {
        this.mColor = pColor;
    }

    @Override
    public float getAlpha() {
        return this.mAlpha;
    }

    @Override
    public void setAlpha(final float pAlpha) {
        this.mAlpha = pAlpha;
    }

    @Override
    public boolean isVisible() {
        return this.mVisible;
    }

    /** Drawing only: an invisible entity still updates and can still be touched. */
    @Override
    public void setVisible(final boolean pVisible) {
        this.mVisible = pVisible;
    }

    /** Freezes this entity's own update, its modifiers, its handlers and its children. */
    public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
        this.mIgnoreUpdate = pIgnoreUpdate;
    }

    @Override
    public int getZIndex() {
        return this.mZIndex;
    }

    public void setZIndex(final int pZIndex) {
        this.mZIndex = pZIndex;
    }

    @Override
    public IEntity getParent() {
        return this.mParent;
    }

    @Override
    public void setParent(final IEntity pParent) {
        this.mParent = pParent;
    }

    /**
     * No parent check here: AndEngine's Entity throws IllegalStateException when the child already
     * has a parent, while this stub lists it and sets the new parent.
     */
    @Override
    public void attachChild(final IEntity pEntity) {
        this.mChildren.add(pEntity);
        pEntity.setParent(this);
    }

    @Override
    public boolean detachChild(final IEntity pEntity) {
        if (!this.mChildren.remove(pEntity)) {
            return false;
        }
        pEntity.setParent(null);
        return true;
    }

    @Override
    public int getChildCount() {
        return this.mChildren.size();
    }

    @Override
    public IEntity getChildByIndex(final int pIndex) {
        return this.mChildren.get(pIndex);
    }

    /** Stable sort of the direct children by z-index, ascending; ties keep attach order. */
    public void sortChildren() {
        this.mChildren.sort(Comparator.comparingInt(IEntity::getZIndex));
    }

    @Override
    public void registerEntityModifier(final IEntityModifier pModifier) {
        this.mEntityModifiers.add(pModifier);
    }

    @Override
    public boolean unregisterEntityModifier(final IEntityModifier pModifier) {
        return this.mEntityModifiers.remove(pModifier);
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        this.mUpdateHandlers.add(pUpdateHandler);
    }

    public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        return this.mUpdateHandlers.remove(pUpdateHandler);
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        if (!this.mIgnoreUpdate) {
            this.onManagedUpdate(pSecondsElapsed);
        }
    }

    /** Modifiers, then update handlers, then children; each list may change while it is walked. */
    protected void onManagedUpdate(final float pSecondsElapsed) {
        for (final IEntityModifier modifier : this.mEntityModifiers.toArray(new IEntityModifier[0])) {
            if (this.mEntityModifiers.contains(modifier)) {
                modifier.onUpdate(pSecondsElapsed, this);
            }
        }
        this.mUpdateHandlers.onUpdate(pSecondsElapsed);
        for (final IEntity child : this.mChildren.toArray(new IEntity[0])) {
            if (child.getParent() == this) {
                child.onUpdate(pSecondsElapsed);
            }
        }
    }

    /** Game subclasses give reset() their own meaning; the stand-in never calls it. */
    @Override
    public void reset() {
    }

    /**
     * Both conversions return a new array on each call; AndEngine's Entity fills and returns one
     * shared array that its next conversion overwrites.
     */
    @Override
    public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
        final float[] parentXY = this.convertLocalToParentCoordinates(pX, pY);
        return this.mParent == null ? parentXY : this.mParent.convertLocalToSceneCoordinates(parentXY[0], parentXY[1]);
    }

    @Override
    public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
        final float[] parentXY = this.mParent == null ? new float[] {pX, pY} : this.mParent.convertSceneToLocalCoordinates(pX, pY);
        return this.convertParentToLocalCoordinates(parentXY[0], parentXY[1]);
    }

    /** Scale about the scale centre, then rotate about the rotation centre, then translate. */
    private float[] convertLocalToParentCoordinates(final float pX, final float pY) {
        final double x = this.mScaleCenterX + (pX - this.mScaleCenterX) * this.mScaleX - this.mRotationCenterX;
        final double y = this.mScaleCenterY + (pY - this.mScaleCenterY) * this.mScaleY - this.mRotationCenterY;
        final double angle = Math.toRadians(this.mRotation);
        final double cos = Math.cos(angle);
        final double sin = Math.sin(angle);
        return new float[] {
                (float) (this.mX + this.mRotationCenterX + x * cos - y * sin),
                (float) (this.mY + this.mRotationCenterY + x * sin + y * cos)};
    }

    private float[] convertParentToLocalCoordinates(final float pX, final float pY) {
        final double x = pX - this.mX - this.mRotationCenterX;
        final double y = pY - this.mY - this.mRotationCenterY;
        final double angle = Math.toRadians(this.mRotation);
        final double cos = Math.cos(angle);
        final double sin = Math.sin(angle);
        final double scaledX = this.mRotationCenterX + x * cos + y * sin;
        final double scaledY = this.mRotationCenterY - x * sin + y * cos;
        return new float[] {
                (float) (this.mScaleCenterX + (scaledX - this.mScaleCenterX) / this.mScaleX),
                (float) (this.mScaleCenterY + (scaledY - this.mScaleCenterY) / this.mScaleY)};
    }
}
