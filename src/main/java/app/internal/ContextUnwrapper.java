/*
 * Unchecked cast helper: the caller's target type picks T; a mismatch fails where the result is
 * used.
 */
package app.internal;

public final class ContextUnwrapper {

    private ContextUnwrapper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Object instance) {
        return (T) instance;
    }
}
