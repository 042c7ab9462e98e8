/*
 * Ignores every click; a dialog button given this listener just dismisses the dialog.
 */
package com.privanex.nunchaku;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener
{
	public void onClick(DialogInterface dialog, int which)
	{
	}
}
