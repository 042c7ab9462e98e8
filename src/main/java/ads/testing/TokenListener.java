/*
 * Callback contract that receives one non-null Token.
 */
package ads.testing;

import androidx.annotation.RecentlyNonNull;

public interface TokenListener {

    void onToken(@RecentlyNonNull ads.testing.Token token);

}
