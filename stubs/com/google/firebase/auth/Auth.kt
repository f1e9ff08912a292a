// Stand-in for firebase-auth's Kotlin accessor (not served here): Firebase.auth hands on to FirebaseAuth.getInstance().
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
