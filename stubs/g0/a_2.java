// Stand-in for the shipped app's g0.a_2, an analytics log helper: writes the event to android.util.Log.
package g0;

import android.util.Log;

public class a_2 {
    public static void e(String event) {
        Log.i("Analytics", event);
    }
}
