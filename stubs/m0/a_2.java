// Stand-in for the shipped app's m0.a_2, the AdMob full-screen show error; nothing in it is read.
package m0;

public class a_2 {
}
