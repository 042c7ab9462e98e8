// Stand-in for Google Analytics' Tracker; the game only keeps it.
package com.google.android.gms.analytics;

/**
 * Has no send or set methods, unlike the real Tracker.
 */
public class Tracker {
    Tracker() {
    }
}
