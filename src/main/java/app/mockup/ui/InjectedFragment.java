/*
 * Base fragment that gives its subclasses a lazily built component manager, a wrapped context and
 * one-time dependency injection. On attach, either overload first builds the context wrapper, then
 * injects the fragment once through the FragmentInjector returned by generatedComponent.
 * getContext, onGetLayoutInflater and the view-model factory then hand out wrapped versions
 * instead of the base ones. The component manager is created under componentLock and shared by all
 * these paths, and onAttach(Activity) requires the fragment to stay with one activity across
 * attaches.
 */
package app.mockup.ui;

import androidx.core.util.Preconditions;

import app.internal.ComponentManagerOwner;
import app.internal.ContextUnwrapper;
import app.support.ViewModelFactories;

import contextutil.ContextUtils;

import managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;

import base.BindingFragment;

public abstract class InjectedFragment<VB extends ViewBinding>
        extends BindingFragment<VB>
        implements ComponentManagerOwner {

    /**
     * Volatile, so the unlocked first read in componentManager() sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Null until the first ensureContextWrapper call; once set it is never rebuilt, so later
     * attaches reuse it.
     */
    public ContextWrapper contextWrapper;
    public boolean contextInjected;

    /**
     * Builds the wrapper only on the first call. contextInjected keeps the result of
     * ContextUtils.isInjectionDisabled for that same host context.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.wrapContext(
                    super.getContext(), this);
            contextInjected = ContextUtils.isInjectionDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        // The flag is set before inject runs, so a re-entrant call during injection returns
        // without injecting again; generatedComponent must implement FragmentInjector and the
        // unwrapped fragment must be a MockTuneFragment, or the casts throw.
        if (!injected) {
            injected = true;

            ((FragmentInjector) generatedComponent()).inject((MockTuneFragment) ContextUnwrapper.unwrap(this));
        }
    }

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // Passes when no wrapper exists yet, or when FragmentComponentManager.findActivity of the existing
        // wrapper returns this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not check that the context matches an
        // existing wrapper.
        ensureContextWrapper();

        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone bound to the context from FragmentComponentManager.wrapInflaterContext, so
        // views created here see that context instead of the original one.
        return inflater.cloneInContext(FragmentComponentManager.wrapInflaterContext(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before any attach, contextInjected is still false, so this returns null; otherwise the
        // existing wrapper is reused or built.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent()
    {
        // Goes through componentManager(), so the first call here also creates the manager.
        return componentManager().getComponent();
    }


    /**
     * Runs once, from componentManager() while componentLock is held; an override supplies a
     * different manager.
     */
    public FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // The base class's default factory is passed to ViewModelFactories.fragmentFactory, which
        // returns the factory used here.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Created lazily with double-checked locking.
    public final FragmentComponentManager componentManager()
    {
        // The outer check skips locking once the manager exists; the inner one, under the lock,
        // stops two threads that both saw null from each creating a manager.
        if(componentManager == null)
        {
            synchronized(componentLock)
            {
                if(componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    /**
     * Final, so every thread synchronizes on the same instance.
     */
    public final Object componentLock = new Object();

}
