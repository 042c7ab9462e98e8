// Stand-in for the shipped app's rewarded.LoadedRewarded (AdMob rewarded): every load answers "no fill" later on the
// main looper, so no instance ever exists and nothing shows or rewards.
package rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LoadedRewarded {
    private LoadedRewarded() {
    }

    public static void load(Context context, String adUnitId, RewardedLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new aderrors.LoadError()));
    }

    public void setContentCallback(adcontent.ContentCallback callback) {
    }

    public void show(Activity activity, reward.RewardListener listener) {
    }
}
