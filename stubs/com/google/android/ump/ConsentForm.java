// Stand-in for Google UMP ConsentForm (host service, not reachable here): only its dismissal listener.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
