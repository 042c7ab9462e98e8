// Stand-in for Yandex Mobile Ads' Reward: passed to onRewarded (never, here); nothing in it is read.
package com.yandex.mobile.ads.rewarded;

public class Reward {
}
