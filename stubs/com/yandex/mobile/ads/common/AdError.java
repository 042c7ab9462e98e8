// Stand-in for Yandex Mobile Ads' AdError, the show error; nothing in it is read.
package com.yandex.mobile.ads.common;

public class AdError {
}
