package app.context;

import app.checks.Checks;
import app.checks.ContextSource;

import android.content.Context;

public abstract class ContextResolver implements ContextSource {
    public static Context resolveContext(ContextHolder contextHolder) {
        // A null holder throws NullPointerException before the check runs.
        return (Context) Checks.checkNotNull(contextHolder.getContext());
    }
}
