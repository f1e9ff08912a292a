// Stand-in for Firebase's Kotlin entry object (firebase-common-ktx, not served here): the receiver the ktx accessors hang off.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
