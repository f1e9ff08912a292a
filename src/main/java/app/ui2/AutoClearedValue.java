/*
 * Holds a value for a Fragment property. The value is filled once, at construction, by the
 * initializer and is set back to null when the fragment's lifecycle reaches onDestroy, so this
 * holder stops referencing it after that. Reads go through getValue, which throws rather than hand
 * back null.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

public final class AutoClearedValue implements kotlin.properties.ReadOnlyProperty {
    public Object value;

    public AutoClearedValue(Fragment fragment, final kotlin.jvm.functions.Function0 initializer) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Apart from onDestroy, every callback only defers to the interface default. The observer
        // is added before the value is computed, so an initializer that throws leaves the observer
        // registered.
        fragment.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            public void onCreate(androidx.lifecycle.LifecycleOwner owner) {
                androidx.lifecycle.DefaultLifecycleObserver.super.onCreate(owner);
            }

            public void onPause(androidx.lifecycle.LifecycleOwner owner) {
                androidx.lifecycle.DefaultLifecycleObserver.super.onPause(owner);
            }

            public void onStart(androidx.lifecycle.LifecycleOwner owner) {
                androidx.lifecycle.DefaultLifecycleObserver.super.onStart(owner);
            }

            public void onStop(androidx.lifecycle.LifecycleOwner owner) {
                androidx.lifecycle.DefaultLifecycleObserver.super.onStop(owner);
            }

            public void onResume(androidx.lifecycle.LifecycleOwner owner) {
                androidx.lifecycle.DefaultLifecycleObserver.super.onResume(owner);
            }

            public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                androidx.lifecycle.DefaultLifecycleObserver.super.onDestroy(owner);
                value = null;
            }
        });
        // The initializer runs exactly once, here; nothing refills value after onDestroy, so every
        // later read throws.
        value = initializer.invoke();
    }

    /**
     * Kotlin delegation entry point; the cast makes a thisRef that is not a Fragment fail with
     * ClassCastException.
     */
    @Override
    public Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        return getValue((Fragment) thisRef, property);
    }

    public Object getValue(Fragment thisRef, kotlin.reflect.KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // An initializer that returned null also ends in the exception below, not only a cleared
        // value.
        Object result = value;
        if (result != null) {
            return result;
        }
        throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
    }
}
