// Stand-in for Yandex Mobile Ads' ImpressionData, the impression data; nothing in it is read.
package com.yandex.mobile.ads.common;

public class ImpressionData {
}
