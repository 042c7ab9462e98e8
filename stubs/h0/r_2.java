// Stand-in for the shipped app's h0.r_2, a rate-panel choice callback the game implements; the stand-ins never call it.
package h0;

public interface r_2 {
}
