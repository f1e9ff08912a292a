package k0

class b_2(
    private val delegate: h0.e_2<d_2>
) : h0.e_2<d_2> {
    override suspend fun a(transform: suspend (d_2) -> d_2): d_2 {
        // Every update passes through f() after transform. A result that is not an a_2 fails the
        // cast with ClassCastException.
        return delegate.a { currentData ->
            val updated = transform(currentData)
            // The transformed value is handled as an a_2 and f() is called on it before it is returned
            (updated as a_2).f()
            updated
        }
    }
    
    override val data: w7.b_2<d_2>
        get() = delegate.data
}
