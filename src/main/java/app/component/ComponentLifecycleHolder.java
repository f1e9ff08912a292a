/*
 * Keeps one CreationExtras; null stands for invalid, so isInvalid is true before setExtras and
 * again after clear.
 */
package app.component;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ComponentLifecycleHolder {
    private CreationExtras extras;

    public boolean isInvalid() {
        return extras == null;
    }

    public void setExtras(CreationExtras extras) {
        this.extras = extras;
    }

    public void clear() {
        extras = null;
    }
}
