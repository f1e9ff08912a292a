// The fetch-result success case.
package model

/**
 * Wraps the value; with out T, a Success<Int> can stand as FetchResult<Any>.
 */
class Success<out T>(val value: T) : FetchResult<T>()
