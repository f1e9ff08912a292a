// Stand-in for Cloud Firestore's CollectionReference (not served here).
package com.google.firebase.firestore;

public final class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath);
    }
}
