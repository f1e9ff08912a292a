// Stand-in for firebase-analytics-ktx's Firebase.analytics accessor (not served here): hands out one FirebaseAnalytics stand-in.
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.Firebase;

public final class AnalyticsKt {
    private static final FirebaseAnalytics analytics = new FirebaseAnalytics();

    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return analytics;
    }
}
