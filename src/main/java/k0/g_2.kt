@file:JvmName("g_2")

package k0

/**
 * transform runs on the result of c() called on the current value, and that result becomes the new
 * value.
 */
suspend fun h0.e_2<d_2>.a(
    transform: suspend a_2.() -> Unit
): d_2 = a {
    it.c().apply {
        transform()
    }
}
