// Stand-in for firebase-common's Firebase object (not served here): the receiver the Firebase KTX accessors hang off; Java sees Firebase.INSTANCE.
package com.google.firebase

object Firebase
