// Stand-in for the shipped app's adloading.InterstitialLoadListener, the AdMob interstitial load callback.
package adloading;

public abstract class InterstitialLoadListener {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(aderrors.LoadError error) {
    }
}
