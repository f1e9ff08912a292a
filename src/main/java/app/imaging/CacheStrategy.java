/*
 * Enumerates three cache strategies that CacheStrategyProvider.getStrategy returns.
 */
package app.imaging;

public enum CacheStrategy {
    SOURCE,
    TRANSFORMED,
    NONE
}
