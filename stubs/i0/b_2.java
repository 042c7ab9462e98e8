// Stand-in for the shipped app's i0.b_2, the house-ad callback of ui.Spinner; with nothing loaded it is never called.
package i0;

public interface b_2 {
}
