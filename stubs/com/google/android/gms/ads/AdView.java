// Stand-in for Google Mobile Ads' banner AdView: an empty View whose load always fails ("no fill") later on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private A0.b_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(A0.b_2 listener) {
        this.listener = listener;
    }

    /**
     * Unlike Google's AdView, loadAd takes no AdRequest here.
     */
    public void loadAd() {
        final A0.b_2 listener = this.listener;
        new Handler(Looper.getMainLooper()).post(() -> listener.p0(new m0.j_2()));
    }
}
