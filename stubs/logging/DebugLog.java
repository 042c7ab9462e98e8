// Stand-in for the shipped app's logging.DebugLog: writes the message to android.util.Log.
package logging;

import android.util.Log;

public class DebugLog {
    public static void log(String message) {
        Log.d("DebugLog", message);
    }
}
