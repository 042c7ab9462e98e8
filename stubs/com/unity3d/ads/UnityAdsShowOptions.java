// Stand-in for Unity Ads' UnityAdsShowOptions: an empty options holder.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
