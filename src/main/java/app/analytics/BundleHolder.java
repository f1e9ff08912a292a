/*
 * Holds one Bundle, created with the holder and filled through putString, which rejects a null key
 * or value before storing it.
 */
package app.analytics;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleHolder {
    public final Bundle bundle = new Bundle();

    /**
     * Returns the live Bundle, so later putString calls show up in a Bundle already handed out.
     */
    public final Bundle getBundle() {
        return this.bundle;
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.bundle.putString(key, value);
    }
}
