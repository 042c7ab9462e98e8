// Stand-in for the shipped app's W0.P_2 (Google consent SDK's privacy-options form): no form is available, so
// showing it does nothing.
package W0;

import android.app.Activity;
import android.content.Context;

public class P_2 {
    public static P_2 a(Context context) {
        return new P_2();
    }

    public P_2 c() {
        return this;
    }

    public void e(Activity activity, callback.ConsentCallback callback) {
    }
}
