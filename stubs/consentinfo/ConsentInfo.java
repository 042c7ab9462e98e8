// Stand-in for the shipped app's consentinfo.ConsentInfo (Google consent SDK's consent information): the update
// completes later on the main looper with consent not required and no form available, so the game goes on without
// a consent form. Status values: 0 unknown, 1 not required (2 form required and 3 obtained never come).
package consentinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInfo {
    private int status;
    private boolean finished;

    public static ConsentInfo getInstance(Context context) {
        return new ConsentInfo();
    }

    public void requestUpdate(Activity activity, ConsentUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            this.status = 1;
            this.finished = true;
            listener.onConsentUpdated();
        });
    }

    public int getStatus() {
        return this.status;
    }

    public int b() {
        return this.status;
    }

    public int c() {
        return this.status;
    }

    public boolean isFormAvailable() {
        return false;
    }

    public boolean isConsentRequired() {
        return false;
    }

    public boolean isFinished() {
        return this.finished;
    }
}
