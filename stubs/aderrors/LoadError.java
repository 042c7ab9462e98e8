// Stand-in for the shipped app's aderrors.LoadError, the AdMob full-screen load error ("no fill"); nothing in it is read.
package aderrors;

public class LoadError {
}
