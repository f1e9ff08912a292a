package app.ui2;

import androidx.fragment.app.Fragment;

public final class AutoClearedValue implements l7.a_2 {
    public Object value;

    public AutoClearedValue(Fragment fragment, final h7.a_2 initializer) {
        i7.m_2.f(fragment, "fragment");
        i7.m_2.f(initializer, "initializer");
        // The observer is added before initializer runs. onDestroy sets the value to null and
        // nothing restores it.
        fragment.w().a(new androidx.lifecycle.i_2() {
            public void d(androidx.lifecycle.w_2 owner) {
                androidx.lifecycle.h_2.a(this, owner);
            }

            public void o(androidx.lifecycle.w_2 owner) {
                androidx.lifecycle.h_2.c(this, owner);
            }

            public void onStart(androidx.lifecycle.w_2 owner) {
                androidx.lifecycle.h_2.e(this, owner);
            }

            public void onStop(androidx.lifecycle.w_2 owner) {
                androidx.lifecycle.h_2.f(this, owner);
            }

            public void b(androidx.lifecycle.w_2 owner) {
                androidx.lifecycle.h_2.d(this, owner);
            }

            public void onDestroy(androidx.lifecycle.w_2 owner) {
                i7.m_2.f(owner, "owner");
                androidx.lifecycle.h_2.b(this, owner);
                access$setValue(AutoClearedValue.this, null);
            }
        });
        // The value is built eagerly, exactly once, in the constructor.
        value = initializer.c();
    }

    public static final void access$setValue(AutoClearedValue autoClearedValue, Object newValue) {
        autoClearedValue.value = newValue;
    }

    @Override
    public Object a(Object thisRef, p7.h_2 property) {
        // thisRef must be a Fragment, or the cast throws ClassCastException.
        return getValue((Fragment) thisRef, property);
    }

    public Object getValue(Fragment thisRef, p7.h_2 property) {
        i7.m_2.f(thisRef, "thisRef");
        i7.m_2.f(property, "property");
        Object result = value;
        // After onDestroy, reads throw IllegalStateException instead of returning null.
        if (result != null) {
            return result;
        }
        throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
    }
}
