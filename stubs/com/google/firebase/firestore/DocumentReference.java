// Stand-in for Cloud Firestore's DocumentReference (not served here): the document is absent, so get() fails.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    /**
     * Always fails, while Firestore reads from cache or server.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forException(new IllegalStateException("Document is absent: " + path));
    }
}
