// Stand-in for the shipped app's adcontent.ContentCallback, the AdMob rewarded content callback.
package adcontent;

public abstract class ContentCallback {
    public void onDismissed() {
    }

    public void onShowFailed(aderrors.ShowError error) {
    }

    public void onShown() {
    }
}
