// Stand-in for Google Mobile Ads' InitializationStatus: passed to the init listener, nothing in it is read.
package com.google.android.gms.ads.initialization;

/**
 * Unlike the SDK's interface, has no getAdapterStatusMap.
 */
public class InitializationStatus {
}
