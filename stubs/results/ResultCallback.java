// Stand-in for the shipped app's results.ResultCallback: told the choice made in the rate panel h0.q
// (0 rate, 1 never, 2 later).
package results;

public interface ResultCallback {
    void onResult(int choice);
}
