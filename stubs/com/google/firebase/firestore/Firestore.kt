// Stand-in for firebase-firestore's Kotlin accessor (not served here): Firebase.firestore hands on to FirebaseFirestore.getInstance().
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
