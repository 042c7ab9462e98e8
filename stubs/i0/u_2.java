// Stand-in for the shipped app's i0.u_2, the fallback house-ad banner: there is nothing to show.
package i0;

public class u_2 {
    public void Y() {
    }

    // How the banner behaves offline (a remote value); with nothing to show it changes nothing.
    public void setOfflineMode(int mode) {
    }
}
