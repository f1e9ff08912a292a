// The fetch-result loading case.
package model

/**
 * A single shared instance; Nothing with out T lets it fit every FetchResult.
 */
object Loading : FetchResult<Nothing>()
