// Stand-in for the shipped app's d1.i (Google consent SDK): the loaded form passed to d1.j_2 (never, here).
package d1;

public class i {
}
