/*
 * Move modifier built with all five numeric arguments set to 1 and a cubic ease-out. When it
 * finishes, it hides its label and stops the label's updates.
 */
package com.privanex.nunchaku;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

//Nunchaku game
final class HideOnFinishModifier extends MoveModifier
{
	final TextLabel label;

	HideOnFinishModifier(TextLabel label,
	                     EaseCubicOut easeCubicOut)
	{
		super(1, 1, 1, 1, 1, easeCubicOut);
		this.label = label;
	}

	protected final void onModifierFinished(IEntity pItem)
	{
        // The label is hidden and frozen before the superclass handler runs, so it is already out
        // of view when that handler finishes the modifier.
        label.setVisible(false);
        label.setIgnoreUpdate(true);
        super.onModifierFinished(pItem);
    }

	protected final void onModifierStarted(IEntity pItem)
	{
		super.onModifierStarted(pItem);
	}
}
