// Stand-in for the shipped app's d1.k_2 (Google consent SDK): told when a consent form fails to load.
package d1;

public interface k_2 {
    void b(d_2 error);
}
