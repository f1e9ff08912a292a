// The fetch-result failure case.
package model

/**
 * Typed Nothing, so with out T one Failure fits any FetchResult.
 */
class Failure(val error: Throwable) : FetchResult<Nothing>()
