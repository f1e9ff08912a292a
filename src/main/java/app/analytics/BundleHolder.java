package app.analytics;

import android.os.Bundle;

import support.KotlinIntrinsics;

public final class BundleHolder {
    /**
     * Each holder owns one Bundle, and getBundle returns that same instance, so putString changes
     * show through it.
     */
    public final Bundle bundle = new Bundle();

    public final Bundle getBundle() {
        return this.bundle;
    }

    public final void putString(String key, String value) {
        KotlinIntrinsics.checkNotNullParameter(key, "key");
        KotlinIntrinsics.checkNotNullParameter(value, "value");
        this.bundle.putString(key, value);
    }
}
