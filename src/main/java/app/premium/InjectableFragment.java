/*
 * Gives the fragment a wrapped component context and injects its dependencies once it is attached.
 * The context wrapper and the injection-disabled flag are set together, lazily, on the first call
 * that needs them: onAttach or getContext. The component manager is built once under a lock and
 * supplies the component that inject() casts to PremiumFragmentInjector. Both onAttach overloads
 * set up the context before they inject.
 */
package app.premium;

import app.internal.ComponentManagerOwner;
import androidx.core.util.Preconditions;
import app.internal.ContextUnwrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kg.stark.designertools.ui.premium.PremiumFragment;

import app.overlay2.BindingFragment;

import managers.FragmentComponentManager;
import app.support.ViewModelFactories;
import contextutil.ContextUtils;

public abstract class InjectableFragment<VB extends androidx.viewbinding.ViewBinding> extends BindingFragment<VB> implements ComponentManagerOwner {
    public ContextWrapper componentContext;

    public boolean injectionDisabled;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Runs its body only while componentContext is null, so both fields are set once per fragment
     * from the same base context.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
            injectionDisabled = ContextUtils.isInjectionDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.wrapInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().getComponent();
    }

    /**
     * Uses double-checked locking: the volatile field is read without the lock and checked again
     * inside it, so callers racing here share one manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Because the flag is set before the call, repeated attaches inject only once, and an
        // inject that throws is not retried.
        if (!injected) {
            injected = true;
            ((PremiumFragmentInjector) generatedComponent()).inject(
                    ((PremiumFragment) ContextUnwrapper.unwrap(this)));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws if a wrapper already exists but belongs to a different activity, which means the
        // fragment was attached again to a new activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null when there is no base context, unless injection is disabled. Otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && ! injectionDisabled) {
            return null;
        }
        ensureContext();
        return  componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
