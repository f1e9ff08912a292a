/*
 * Makes sure PurchaseStore holds a Play public key, fetching it from a Firestore document when it
 * is missing. start returns at once if a key is already held. Otherwise it signs in anonymously
 * when there is no user, then reads the keys document and saves its play field. Sign-in and the
 * read are each retried once after 1500 ms. Failures are logged and sent to Crashlytics, not
 * thrown, so callers see them only through what getSecureKey later returns.
 */
package store

import android.util.Log
import app.billing.PurchaseStore
import app.ui2.awaitResult
import app.ui2.fetchDocument
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.firestore.firestore
import kotlinx.coroutines.delay
import model.Failure
import model.FetchResult
import model.Loading
import model.Success

class StoreClient(private val appSecure: PurchaseStore) {

    private val keyDocumentId = "zZwv2kQaJvHbX22mj1wf"

    private val auth by lazy { Firebase.auth }

    private val firestore by lazy { Firebase.firestore }

    private val appSetIdClient by lazy { Firebase.crashlytics }

    /**
     * Reads whatever PurchaseStore holds; start fills it when a fetch succeeds.
     */
    fun getSecureKey() = appSecure.getPlayPublicKey()

    suspend fun start() {

        Log.d("StoreClient", "start: ")

        if (appSecure.hasPlayKey()) return

        fetchPlayKey()

    }

    private suspend fun ensureSignedIn(): FetchResult<Unit> {

        // An existing session is reused without signing in again.
        if (auth.currentUser != null) return FetchResult.success(Unit)

        var signInRequest = auth.signInAnonymously().awaitResult()

        if (signInRequest is Failure) {

            // Waits 500 × 3 = 1500 ms before the single retry.
            delay(500L.times(3))

            signInRequest = auth.signInAnonymously().awaitResult()

        }

        if (signInRequest is Failure) {

            val exception = SecurityException(
                "Failed to signInAnonymously",
                signInRequest.error
            )

            Log.e("StoreClient", "onAuthUser Exception:", exception)

            return FetchResult.failure(throwable = exception)

        }

        // A sign-in that succeeds but leaves no current user still counts as a failure, and unlike
        // a failed sign-in it is also reported to Crashlytics.
        if (auth.currentUser == null) {

            val exception = SecurityException("Firebase user is null after sign in")

            Log.e("StoreClient", "onAuthUser Exception:", exception)

            appSetIdClient.recordException(exception)

            return FetchResult.failure(throwable = exception)

        }

        return FetchResult.success(Unit)

    }

    private suspend fun fetchPlayKey() {

        Log.d("StoreClient", "fetchPlayKey: ")

        // The document is read only with a signed-in user; if sign-in fails, the fetch is skipped
        // and the error has already been logged.
        if (ensureSignedIn() is Failure) return

        // Clears Firestore's persisted local data before the read, so a previously cached copy of
        // the document is not what comes back.
        firestore.clearPersistence().awaitResult()

        val keys = run {

            var keysRequest = firestore.collection("keys")
                .document(keyDocumentId)
                .fetchDocument()

            if (keysRequest is Failure) {

                delay(500L.times(3))

                keysRequest = firestore.collection("keys")
                    .document(keyDocumentId)
                    .fetchDocument()

            }

            keysRequest

        }

        // Loading is not expected from a finished fetch and raises IllegalStateException; the
        // other two outcomes only log.
        when (keys) {

            is Loading -> throw IllegalStateException()

            is Success -> {

                if (keys.value.containsKey("play")) {

                    // The cast assumes the play field is a string; any other type throws
                    // ClassCastException.
                    val playKey = keys.value["play"] as String

                    Log.d("StoreClient", "fetchPlayKey: key received")

                    appSecure.savePlayPublicKey(playKey)

                } else {

                    val exception = SecurityException("Key is not persists in firestone")

                    Log.e("StoreClient", "fetchPlayKey Exception:", exception)

                    appSetIdClient.recordException(exception)

                }

            }

            is Failure -> {

                val exception = SecurityException(
                    "Failed to get keys from firestone",
                    keys.error
                )

                Log.e("StoreClient", "fetchPlayKey Exception:", exception)

                // Both a missing field and a failed read leave the store without a key, so the
                // next start tries the whole fetch again.
                appSetIdClient.recordException(exception)

            }

        }

    }

}
