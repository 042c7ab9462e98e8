// Stand-in for the shipped app's c1.d_2 (Google Tasks' OnCompleteListener).
package c1;

public interface d_2 {
    void onComplete(Task task);
}
