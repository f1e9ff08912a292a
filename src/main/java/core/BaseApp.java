/*
 * Builds the component at construction and injects the app's fields before super.onCreate, so they
 * are set when the rest of startup runs.
 */
package core;

import android.app.Application;

import app.internal.ComponentManagerOwner;
import app.internal.ContextUnwrapper;

import di.AppComponentImpl;

public abstract class BaseApp extends Application implements ComponentManagerOwner {
    private final AppComponentImpl component = new AppComponentImpl(this);

    @Override
    public final Object generatedComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        component.injectApp(ContextUnwrapper.unwrap(this));
        super.onCreate();
    }
}
