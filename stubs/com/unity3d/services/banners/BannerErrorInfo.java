// Stand-in for Unity Ads' BannerErrorInfo: passed to the banner listener, nothing in it is read.
package com.unity3d.services.banners;

/**
 * Carries no error code or message, unlike the Unity Ads class.
 */
public class BannerErrorInfo {
}
