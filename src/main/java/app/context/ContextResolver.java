/*
 * Returns a ContextHolder's Context through Dagger's Preconditions.checkNotNull, so a null Context
 * throws a NullPointerException instead of being returned.
 */
package app.context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public abstract class ContextResolver implements Factory {
    public static Context resolveContext(ContextHolder contextHolder) {
        return Preconditions.checkNotNull(contextHolder.getContext());
    }
}
