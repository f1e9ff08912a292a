// The fetch-result type: the outcome of a Firebase task, see app.ui2.awaitResult.
package model

abstract class FetchResult<out T> {
    companion object {
        /**
         * The factories return the base type, so callers see FetchResult rather than Success or
         * Failure.
         */
        fun <T> success(value: T): FetchResult<T> = Success(value)

        fun failure(throwable: Throwable): FetchResult<Nothing> = Failure(throwable)
    }
}
