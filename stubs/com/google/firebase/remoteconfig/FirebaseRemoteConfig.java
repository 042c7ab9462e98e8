// Stand-in for Firebase Remote Config, working offline: the defaults given through j(Map) are kept as strings and
// the fetch d() completes successfully with them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    // Sets the defaults.
    public void j(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    // Fetches and activates: nothing is fetched, so the defaults stay.
    public Task<Boolean> d() {
        // The task is already complete with true, unlike Firebase's fetch, which completes only
        // after a network round trip.
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return this.values.getOrDefault(key, "");
    }

    public long getLong(String key) {
        final String value = this.values.get(key);
        return value == null ? 0 : Long.parseLong(value);
    }

    public boolean getBoolean(String key) {
        return this.values.getOrDefault(key, "").matches("(?i)1|true|t|yes|y|on");
    }
}
