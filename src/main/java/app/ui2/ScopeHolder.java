/*
 * Exposes two dispatchers for background work; both fields hold Dispatchers.IO, so work sent to
 * either shares the same IO thread pool.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class ScopeHolder {
    public static final CoroutineDispatcher primaryScope = Dispatchers.getIO();
    public static final CoroutineDispatcher secondaryScope = Dispatchers.getIO();

    public static final CoroutineDispatcher getPrimaryScope() {
        return primaryScope;
    }

    public static final CoroutineDispatcher getSecondaryScope() {
        return secondaryScope;
    }
}
