// Stand-in for Google UMP UserMessagingPlatform (host service, not reachable here): no form is shown; a required form counts as dismissed at once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    static boolean consentRequired;
    static boolean consentGiven = true;
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static void setConsentRequired(boolean required) {
        consentRequired = required;
        consentGiven = !required;
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Always marks consent given, while the UMP SDK leaves it to the user's choice.
        consentGiven = true;
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Changes no consent state.
        listener.onConsentFormDismissed(null);
    }
}
