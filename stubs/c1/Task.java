// Stand-in for the shipped app's c1.Task (Google Tasks' Task): an already-successful task whose listener is
// told on the main looper.
package c1;

import android.os.Handler;
import android.os.Looper;

public class Task {
    // Tells whether the task succeeded.
    public boolean m() {
        return true;
    }

    // Adds a completion listener.
    public Task b(d_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
