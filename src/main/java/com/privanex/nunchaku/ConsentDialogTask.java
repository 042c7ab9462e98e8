/*
 * Runs on the UI thread after a UiDispatchThread posts it, and reaches its scene or sprite only
 * through that thread's target, so the thread and this task must agree on mode and target type.
 * The dialog branch picks its rows from activity.consentMode and consentManager.c(). The consent
 * and link rows all report to one DialogHolder, which also keeps the created dialog.
 */
package com.privanex.nunchaku;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ConsentDialogTask implements Runnable
{
	public final int mode;
	final Thread thread;

	public ConsentDialogTask(Thread thread, int mode)
	{
		this.mode = mode;
		this.thread = thread;
	}

	// Mode 0 finishes the activity; other modes show the privacy dialog with consent, policy and EULA links.
	public void run()
	{
		switch (mode)
		{
		case 0:
			// With mode 0 the target must be a SpinnerScene, which UiDispatchThread mode 0 also
			// assumes; any other type throws ClassCastException.
			SpinnerScene scene = (SpinnerScene)((UiDispatchThread)thread).target;
			scene.activity.finish();
			break;
		default:
			// Any other mode needs a ShowDialogSprite target; UiDispatchThread posts mode 1 from
			// its default branch after the same cast.
			MainActivity activity = ((ShowDialogSprite)((UiDispatchThread)thread).target).owner.activity;
			DialogHolder holder = new DialogHolder(activity);
			AlertDialog.Builder builder = new AlertDialog.Builder(activity.activityInstance);
			builder.setTitle(R.string.nme_dialog_title_disclosure);
			ScrollView scrollView = new ScrollView(activity.getApplicationContext());
			LinearLayout layout = new LinearLayout(activity.getApplicationContext());
			layout.setOrientation(1);
			scrollView.addView(layout);
			TextView line1 = new TextView(activity.activityInstance);
			line1.setText(R.string.nme_dialog_body_disclosure);
			layout.addView(line1);
			TextView status = new TextView(activity.activityInstance);
			// consentMode 1 labels the current value with nme_dialog_value_off; every other value,
			// including 0 and 2, uses nme_dialog_value_on.
			if (activity.consentMode == 1)
				status.setText("\n" + activity.getResources().getString(R.string.nme_dialog_label_current) + ": " +
				               activity.getResources().getString(R.string.nme_dialog_value_off));
			else
				status.setText("\n" + activity.getResources().getString(R.string.nme_dialog_label_current) + ": " +
				               activity.getResources().getString(R.string.nme_dialog_value_on));
			// A null consentManager short-circuits before c() is called, and c() returning 3 hides
			// this status row.
			if (activity.consentManager != null && activity.consentManager.c() != 3)
				layout.addView(status);
			TextView withdraw = new TextView(activity.activityInstance);
			SpannableString withdrawText = new SpannableString("\nWithdraw Consent");
			withdrawText.setSpan(new UnderlineSpan(), 0, withdrawText.length(), 0);
			withdraw.setText(withdrawText);
			withdraw.setOnClickListener(new WithdrawConsentClickListener(holder));
			// Withdraw needs consentMode 1 and give needs consentMode 2, so at most one of the two
			// rows is added.
			if (activity.consentMode == 1 && activity.consentManager != null && activity.consentManager.c() != 3)
				layout.addView(withdraw);
			TextView give = new TextView(activity.activityInstance);
			SpannableString giveText = new SpannableString("\nGive Consent");
			giveText.setSpan(new UnderlineSpan(), 0, giveText.length(), 0);
			give.setText(giveText);
			give.setOnClickListener(new GiveConsentClickListener(holder));
			if (activity.consentMode == 2 && activity.consentManager != null && activity.consentManager.c() != 3)
				layout.addView(give);
			TextView options = new TextView(activity.activityInstance);
			SpannableString optionsText = new SpannableString("\nPrivacy Options");
			optionsText.setSpan(new UnderlineSpan(), 0, optionsText.length(), 0);
			options.setText(optionsText);
			options.setOnClickListener(new PrivacyOptionsClickListener(holder));
			// Privacy Options shows only when c() returns 3, the case that hides the status,
			// withdraw and give rows; a null manager shows none of these four.
			if (activity.consentManager != null && activity.consentManager.c() == 3)
				layout.addView(options);
			TextView privacy = new TextView(activity.activityInstance);
			SpannableString privacyText = new SpannableString("\nPrivacy Policy");
			privacyText.setSpan(new UnderlineSpan(), 0, privacyText.length(), 0);
			privacy.setText(privacyText);
			privacy.setOnClickListener(new PrivacyPolicyClickListener(holder));
			// The policy and EULA rows are added in every consent state.
			layout.addView(privacy);
			TextView eula = new TextView(activity.activityInstance);
			SpannableString eulaText = new SpannableString("EULA");
			eulaText.setSpan(new UnderlineSpan(), 0, eulaText.length(), 0);
			eula.setText(eulaText);
			eula.setOnClickListener(new OpenUrlClickListener(holder));
			layout.addView(eula);
			builder.setView(scrollView);
			// OK has a no-op listener; closing the dialog still fires the holder's dismiss
			// listener.
			builder.setPositiveButton("OK", new NoOpDialogClickListener());
			builder.setOnDismissListener(new DialogDismissListener(holder));
			activity.hideAd();
			activity.currentSceneName = "alertDialogScene";
			// holder.dialog must be set before any link is tapped, since WithdrawConsentClickListener
			// dismisses through it.
			holder.dialog = builder.create();
			holder.dialog.show();
			break;
		}
	}
}
