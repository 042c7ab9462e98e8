// Stand-in for the shipped app's aderrors.ShowError, the AdMob rewarded show error; nothing in it is read.
package aderrors;

public class ShowError {
}
