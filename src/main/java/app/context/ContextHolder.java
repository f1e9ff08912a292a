/*
 * Holds a Context given at construction and exposes it both through the public final field and
 * through getContext.
 */
package app.context;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
