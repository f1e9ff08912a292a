// The Firebase task helpers: a Task or document read turned into a model.FetchResult.
package app.ui2

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.suspendCancellableCoroutine
import model.Failure
import model.FetchResult
import model.Loading
import model.Success
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

suspend fun <T> Task<T>.awaitResult(): FetchResult<T> {
    // A finished task converts at once without suspending.
    if (isComplete) return toFetchResult()
    // The executor runs the callback on the thread that completes the task.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener({ it.run() }) { continuation.resume(it.toFetchResult()) }
    }
}

/**
 * Cancelled tasks are unsuccessful with no exception, so a CancellationException is used instead.
 */
private fun <T> Task<T>.toFetchResult(): FetchResult<T> =
    if (isSuccessful) FetchResult.success(result) else FetchResult.failure(exception ?: CancellationException("Task cancelled"))

/**
 * Null snapshot data, as for a missing document, becomes a NoSuchElementException failure;
 * failures pass through unchanged.
 */
suspend fun DocumentReference.fetchDocument(): FetchResult<Map<String, Any?>> =
    when (val result = get().awaitResult()) {
        is Success -> result.value.data?.let { FetchResult.success(it) }
            ?: FetchResult.failure(NoSuchElementException("Document is absent"))
        is Failure -> result
        else -> Loading
    }
