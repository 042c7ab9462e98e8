// Stand-in for the shipped app's d1.j_2 (Google consent SDK): told when a consent form has loaded (never, here).
package d1;

public interface j_2 {
}
