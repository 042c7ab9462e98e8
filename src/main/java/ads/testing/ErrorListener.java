/*
 * Callback contract that receives one non-null AdError2 when an error is reported.
 */
package ads.testing;

import androidx.annotation.RecentlyNonNull;

public interface ErrorListener {

    void onError(@RecentlyNonNull AdError2 error);

}
