/*
 * Belongs to one activity: each getComponent call asks its application again, and the lifecycle
 * holder is created once per manager.
 */
package app.component;

import android.app.Activity;

import app.internal.ComponentManagerOwner;

public class ComponentManager {
    private final Activity activity;
    private final ComponentLifecycleHolder lifecycleHolder = new ComponentLifecycleHolder();

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object getComponent() {
        // Throws ClassCastException when the application does not implement ComponentManagerOwner.
        return ((ComponentManagerOwner) activity.getApplication()).generatedComponent();
    }

    public ComponentLifecycleHolder getLifecycleHolder() {
        return lifecycleHolder;
    }
}
