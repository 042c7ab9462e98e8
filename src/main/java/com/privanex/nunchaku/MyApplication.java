/*
 * Lazily builds one Google Analytics tracker per TrackerName and caches it on the application, so
 * later calls reuse it.
 */
package com.privanex.nunchaku;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application {
    /**
     * Keyed by TrackerName and touched only inside the synchronized getter.
     */
    private HashMap trackers = new HashMap();

    final synchronized Tracker getTracker(TrackerName trackerName) {
        // Synchronization keeps two threads from creating separate trackers for the same name.
        if (!this.trackers.containsKey(trackerName)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker tracker;
            if (trackerName == TrackerName.APP_TRACKER) {
                tracker = analytics.newTracker(R.xml.app_tracker);
            } else if (trackerName == TrackerName.GLOBAL_TRACKER) {
                // Built from a tracking ID string instead of an XML configuration.
                tracker = analytics.newTracker("UA-00000000-0");
            } else {
                // Any other name, including null, gets the ecommerce configuration.
                tracker = analytics.newTracker(R.xml.ecommerce_tracker);
            }

            this.trackers.put(trackerName, tracker);

        }

        return (Tracker) this.trackers.get(trackerName);
    }
}
