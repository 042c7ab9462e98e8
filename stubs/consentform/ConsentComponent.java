// Stand-in for the shipped app's consentform.ConsentComponent (Google consent SDK's form loader): there is no form,
// so every load reports an error later on the main looper.
package consentform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentComponent {
    public static ConsentComponent from(Activity activity) {
        return new ConsentComponent();
    }

    public ConsentComponent formLoader() {
        return this;
    }

    public void load(d1.k_2 onError, d1.j_2 onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> onError.b(new d1.d_2()));
    }
}
