/*
 * Immutable holder of one string value, the type that TokenListener.onToken receives.
 */
package ads.testing;

import androidx.annotation.RecentlyNonNull;

public final class Token {

    private final String value;

    public Token(@RecentlyNonNull String value) {
        this.value = value;
    }

    @RecentlyNonNull
    public final String getValue() {
        return this.value;
    }

}
