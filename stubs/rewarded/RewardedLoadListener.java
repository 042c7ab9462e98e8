// Stand-in for the shipped app's rewarded.RewardedLoadListener, the AdMob rewarded load callback.
package rewarded;

public abstract class RewardedLoadListener {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(aderrors.LoadError error) {
    }
}
