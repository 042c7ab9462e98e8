/*
 * Enumerates two tracker identifiers, APP_TRACKER and GLOBAL_TRACKER, with no fields or behaviour.
 */
package com.privanex.nunchaku;

/**
 * Names of MyApplication's analytics trackers.
 */
enum TrackerName {
    APP_TRACKER,
    GLOBAL_TRACKER
}
