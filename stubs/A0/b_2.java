// Stand-in for the shipped app's A0.b_2, the AdMob banner listener (loaded: Y0, failed: p0).
package A0;

public abstract class b_2 {
    public void Y0() {
    }

    public void p0(m0.j_2 error) {
    }
}
