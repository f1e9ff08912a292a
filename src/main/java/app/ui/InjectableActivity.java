/*
 * Base activity that lazily builds one ComponentManager, uses its component to initialize the
 * MainActivity once a context is available, and ties a lifecycle holder to the activity. The
 * constructor registers the context listener, onCreate fetches the holder, and onDestroy clears
 * it. The manager is built at most once under a lock and shared by inject, generatedComponent and
 * onCreate.
 */
package app.ui;

import app.component.ComponentLifecycleHolder;
import app.component.ComponentManager;
import app.internal.ComponentManagerOwner;
import app.internal.ContextUnwrapper;
import app.support.ViewModelFactories;

import compat.CompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import kg.stark.designertools.ui.main.MainActivity;

public abstract class InjectableActivity extends CompatActivity implements ComponentManagerOwner {
    /**
     * volatile so a thread that reads it as non-null also sees the fully built manager; read it
     * through getComponentCache.
     */
    public volatile ComponentManager componentCache;
    public final Object componentLock = new Object();
    public ComponentLifecycleHolder componentHolder;
    /**
     * Makes inject run initialize only once per activity object, however often the listener fires.
     */
    public boolean componentInjected = false;


    public InjectableActivity() {
        registerCallback();
    }

    private void registerCallback() {
        addContextListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectComponent() {
        // Only an application that is a ComponentManagerOwner gets a holder; otherwise
        // componentHolder stays null and onDestroy skips clearing.
        if (getApplication() instanceof ComponentManagerOwner) {
            ComponentLifecycleHolder holder = getComponentCache().getLifecycleHolder();

            // An invalid holder is first given this activity's creation extras, then kept.
            if (holder.isInvalid()) {
                holder.setExtras(getCreationExtras());
            }

            componentHolder = holder;
        }
    }

    public final ComponentManager getComponentCache() {
        // Double-checked locking: the outer check skips the lock once built, and the inner check
        // stops two threads that both saw null from building two managers.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = createComponentCache();
                }
            }
        }
        return componentCache;
    }


    /**
     * Used to create the internal {@link ComponentManager}.
     */
    public ComponentManager createComponentCache() {
        return new ComponentManager(this);
    }

    /**
     * Injects the Activity
     */
    public void inject() {
        if (!componentInjected) {
            componentInjected = true;

            // generatedComponent must return an ActivityInitializer and unwrap must yield a
            // MainActivity, or these casts throw ClassCastException.
            ActivityInitializer initializer = (ActivityInitializer) generatedComponent();

            initializer.initialize((MainActivity) ContextUnwrapper.unwrap(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentCache().getComponent();
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getViewModelFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (componentHolder != null) {
            // Releases the holder obtained in onCreate when the activity is destroyed.
            componentHolder.clear();
        }
    }

}
