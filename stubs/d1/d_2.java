// Stand-in for the shipped app's d1.d_2 (Google consent SDK): the form error; nothing in it is read.
package d1;

public class d_2 {
}
