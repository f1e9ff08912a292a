// Stand-in for firebase-crashlytics' Kotlin accessor (not served here): Firebase.crashlytics hands on to FirebaseCrashlytics.getInstance().
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
