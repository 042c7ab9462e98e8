/*
 * Move modifier built with all five numeric arguments set to 1 and a cubic ease-out. It stores a
 * label, but both of its hooks only defer to MoveModifier, so it never hides that label.
 */
package com.privanex.nunchaku;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

//Nunchaku game
final class PlainMoveModifier extends MoveModifier
{
	final TextLabel label;

	PlainMoveModifier(TextLabel label,
	                  EaseCubicOut easeCubicOut)
	{
		super(1, 1, 1, 1, 1, easeCubicOut);
		this.label = label;
	}

	protected final void onModifierFinished(IEntity pItem)
	{
		super.onModifierFinished(pItem);
	}

	protected final void onModifierStarted(IEntity pItem)
	{
		super.onModifierStarted(pItem);
	}
}
