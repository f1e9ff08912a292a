/*
 * Five constants, from LOCAL and REMOTE through the disk and memory caches.
 */
package app.imaging;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
