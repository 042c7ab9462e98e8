// Stand-in for the shipped app's d1.e_2 (Google consent SDK): a callback the game implements; the stand-ins never call it.
package d1;

public interface e_2 {
}
