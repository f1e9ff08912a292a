// Stand-in for Firebase Auth's FirebaseUser (not served here): an anonymous placeholder user.
package com.google.firebase.auth;

public class FirebaseUser {
    FirebaseUser() {
    }
}
