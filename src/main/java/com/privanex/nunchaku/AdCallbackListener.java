package com.privanex.nunchaku;

final class AdCallbackListener implements i0.b_2
{
	final SpinnerScene activity;

	AdCallbackListener(SpinnerScene activity)
	{
		this.activity = activity;
	}

	// Logs the event through the activity and the helper log.
	public void a(String eventType, String eventId)
	{
		activity.activity.logAnalyticsEvent(eventType, eventId);
		MainActivity.logDebug(eventType.concat(eventId));
	}

	// Logs the event through the activity and the helper log.
	public void b(String eventType, String eventId)
	{
		activity.activity.logAnalyticsEvent(eventType, eventId);
		MainActivity.logDebug(eventType.concat(eventId));
	}

	// After the ad closes, the promo scene finishes the activity; otherwise the spinner continues.
	public void onAdClosed()
	{
		// In the promo scene the activity finishes on a background thread; elsewhere the spinner
		// continues.
		SpinnerScene scene = activity;
		if (scene.activity.currentSceneName.equals("promoScene"))
		{
			new UiDispatchThread(scene, 0).start();
		} else
		{
			scene.spinner.k();
		}
	}

	public void onAdDismissed()
	{
		activity.activity.restoreScene();
	}
}
