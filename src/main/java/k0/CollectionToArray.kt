/*
 * Copies a collection into an array, sizing it from size() but trusting only the iterator, so a
 * collection that yields more or fewer elements than it reported still comes out exact. The
 * one-argument form returns a new array or the shared EMPTY; the two-argument form fills the
 * caller's array when it fits, else a new array of the same component type.
 */
@file:JvmName("CollectionToArray")

package k0

@JvmField
val EMPTY = arrayOfNulls<Any>(0)

internal fun toArray(collection: Collection<*>): Array<out Any?> {
    val size = collection.size
    if (size == 0) return EMPTY

    val it = collection.iterator()
    if (!it.hasNext()) return EMPTY

    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        // Full array: return it if the iterator is done, else grow; when the iterator ends before
        // the array fills, the copy is trimmed to the i elements read.
        if (i >= result.size) {
            if (!it.hasNext()) return result

            // Grow array by 1.5x when not enough space left in array
            var newSize = (i * 3 + 1) ushr 1
            // Growth example: i = 4 gives (4*3+1) ushr 1 = 6; ushr reads the product as unsigned,
            // and only when it passes 32 bits does newSize drop to i or below and get capped.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) return result.copyOf(i)
    }
}

internal fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // A null in slot 0 tells the caller that no elements were written.
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    // Reuse the given array when it is large enough, else allocate one of the same component type
    @Suppress("UNCHECKED_CAST")
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result

            // Grow array by 1.5x when not enough space left in array
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!it.hasNext()) {
            // A reused array that is longer than the content gets a null right after the last
            // element to mark the end; a newly allocated one is trimmed instead.
            if (result === array) {
                array[i] = null
                return array
            } else {
                return result.copyOf(i)
            }
        }
    }
}
