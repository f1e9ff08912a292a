// Stand-in for firebase-analytics' Kotlin accessors (not served here): Firebase.analytics and logEvent hand on to the AnalyticsKt and ParametersBuilder stand-ins.
package com.google.firebase.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.ktx.AnalyticsKt
import com.google.firebase.analytics.ktx.ParametersBuilder

val Firebase.analytics: FirebaseAnalytics
    get() = AnalyticsKt.getAnalytics(this)

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
