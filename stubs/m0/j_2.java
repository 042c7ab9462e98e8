// Stand-in for the shipped app's m0.j_2, the AdMob banner load error; nothing in it is read.
package m0;

public class j_2 {
}
