/*
 * Decides whether ad requests are flagged as test requests: an emulator, or a device whose hashed
 * id is in the registered list, counts as a test device. buildRequest passes that flag, together
 * with this registry, into a new AdRequest2.
 */
package ads.testing;

import ads.util.DeviceIdUtils;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;

public final class TestDeviceRegistry {

    private final Context context;
    private final ArrayList testDeviceIds = new ArrayList();
    private int mode = 0;

    public TestDeviceRegistry(@RecentlyNonNull Context context) {
        // Keeps the application context rather than the caller's, so holding this registry does
        // not pin an activity.
        this.context = context.getApplicationContext();
    }

    @RecentlyNonNull
    public final void addDefaultTestDevice() {
        // Ids must be added before buildRequest, which checks membership only at the moment it is
        // called; the list does not drop duplicates.
        testDeviceIds.add("6145D45B4D15EC83210859293A82C425");
    }

    @RecentlyNonNull
    public final AdRequest2 buildRequest() {
        return new AdRequest2(DeviceIdUtils.isEmulator() || testDeviceIds.contains(DeviceIdUtils.getHashedDeviceId(context)), this);
    }

    @RecentlyNonNull
    public final void enableForcedMode() {
        this.mode = 1;
    }

    /**
     * Package-level accessor for the mode, which starts at 0 and becomes 1 only after
     * enableForcedMode.
     */
    static int getMode(TestDeviceRegistry registry) {
        return registry.mode;
    }
}
