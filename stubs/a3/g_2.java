// Stand-in for the shipped app's a3.g_2, the AdMob interstitial content callback (dismissed: d, show failed: e, shown: g).
package a3;

public abstract class g_2 {
    public void d() {
    }

    public void e(m0.a_2 error) {
    }

    public void g() {
    }
}
