// Stand-in for Yandex Mobile Ads' AdRequestError, the load error ("no fill"); nothing in it is read.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
