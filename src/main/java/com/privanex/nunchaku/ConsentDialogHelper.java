/*
 * Builds the terms AlertDialog from a scrolling vertical column of text rows, where the play row
 * and the underlined policy and EULA rows each pass this helper to their click listener. The
 * helper holds the activity, the last created dialog and dialogDismissed, which
 * ConsentDismissListener reads on close to decide whether ads and the start scene come back.
 * Before show(), it hides the ad and renames the current scene itself.
 */
package com.privanex.nunchaku;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ConsentDialogHelper
{
	final MainActivity activity;
	/**
	 * Null until showTermsDialog runs; afterwards it holds the dialog that was shown last.
	 */
	AlertDialog dialog = null;
	/**
	 * Only showTermsDialog in consentMode 0 sets this, and nothing here clears it, so later
	 * dialogs from the same helper keep it true.
	 */
	boolean dialogDismissed = false;

	public ConsentDialogHelper(MainActivity activity)
	{
		this.activity = activity;
	}

	// Shows the terms dialog with privacy policy and EULA links; it can't be cancelled while consentMode is 0.
	public void showTermsDialog()
	{
		MainActivity activity = this.activity;
		AlertDialog.Builder builder = new AlertDialog.Builder(activity.activityInstance);
		builder.setTitle(R.string.nme_dialog_rate_title);
		if (activity.consentMode == 0)
			builder.setCancelable(false);
		ScrollView scrollView = new ScrollView(activity.getApplicationContext());
		LinearLayout layout = new LinearLayout(activity.getApplicationContext());
		// 1 is LinearLayout.VERTICAL, which stacks the rows top to bottom inside the scroll view.
		layout.setOrientation(1);
		scrollView.addView(layout);
		TextView line1 = new TextView(activity.activityInstance);
		line1.setText(R.string.nme_dialog_rate_line1);
		layout.addView(line1);
		TextView play = new TextView(activity.activityInstance);
		play.setText(R.string.nme_dialog_rate_play);
		play.setOnClickListener(new NonPersonalizedAdsListener(this));
		layout.addView(play);
		TextView line2 = new TextView(activity.activityInstance);
		line2.setText(R.string.nme_dialog_rate_line2);
		layout.addView(line2);
		TextView privacy = new TextView(activity.activityInstance);
		SpannableString privacyText = new SpannableString("\nPrivacy Policy");
		privacyText.setSpan(new UnderlineSpan(), 0, privacyText.length(), 0);
		privacy.setText(privacyText);
		privacy.setOnClickListener(new TermsPrivacyLinkListener(this));
		layout.addView(privacy);
		TextView terms = new TextView(activity.activityInstance);
		SpannableString termsText = new SpannableString("EULA");
		termsText.setSpan(new UnderlineSpan(), 0, termsText.length(), 0);
		terms.setText(termsText);
		terms.setOnClickListener(new TermsEulaLinkListener(this));
		layout.addView(terms);
		builder.setView(scrollView);
		builder.setPositiveButton("I accept", new TermsAcceptListener(this));
		// Cancel appears only outside consentMode 0, and its listener does nothing beyond the
		// button's default dismissal.
		if (activity.consentMode != 0)
		{
			builder.setNegativeButton("Cancel", new EmptyDialogClickListener());
		}
		// This is set before the dialog exists, so the dismiss listener already sees it on the
		// first close.
		if (activity.consentMode == 0)
			dialogDismissed = true;
		builder.setOnDismissListener(new ConsentDismissListener(this));
		activity.hideAd();
		activity.currentSceneName = "alertDialogScene";
		// dialog is assigned before show(), so listeners can reach it while the dialog is visible.
		this.dialog = builder.create();
		this.dialog.show();
	}
}
