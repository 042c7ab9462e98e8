// Stand-in for the shipped app's interstitial.LoadedInterstitial (AdMob interstitial): every load answers "no fill"
// later on the main looper, so no instance ever exists and nothing shows.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LoadedInterstitial {
    private LoadedInterstitial() {
    }

    public static void load(Context context, String adUnitId, adloading.InterstitialLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new aderrors.LoadError()));
    }

    public void setContentCallback(a3.g_2 callback) {
    }

    public void show(Activity activity) {
    }
}
