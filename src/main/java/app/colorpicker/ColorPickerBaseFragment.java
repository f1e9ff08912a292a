/*
 * Base fragment for the color picker screen that supplies a wrapped context, a lazily built
 * FragmentComponentManager and a single injection. Whichever onAttach runs first wraps the base
 * context through initContext and then calls injectOnce. getContext, onGetLayoutInflater and
 * generatedComponent all go through that wrapper and manager. getDefaultViewModelProviderFactory
 * hands view-model creation to ViewModelFactories, with the superclass factory passed in.
 */
package app.colorpicker;

import androidx.core.util.Preconditions;
import app.internal.ComponentManagerOwner;
import app.internal.ContextUnwrapper;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kg.stark.designertools.ui.colorpicker.ColorPickerFragment;

import app.overlay2.BindingFragment;

import contextutil.ContextUtils;

import app.support.ViewModelFactories;

import managers.FragmentComponentManager;

public abstract class ColorPickerBaseFragment<VB extends ViewBinding> extends BindingFragment<VB> implements ComponentManagerOwner {

    /**
     * initContext creates this wrapper once from the base context and reuses it afterwards.
     * getContext returns it, and the attach check compares its activity with the new one.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile, so that the double-checked creation in getComponentManager shows other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds ContextUtils.isInjectionDisabled for the base context at the moment of wrapping.
     * getContext uses it to decide whether to return the wrapper while the base context is null.
     */
    public boolean contextReady;
    public boolean injected = false;

    /**
     * Does nothing once the wrapper exists, so later attaches keep the first wrapper and the first
     * contextReady value.
     */
    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
            this.contextReady = ContextUtils.isInjectionDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views this fragment inflates get the wrapped context and not
        // the plain one.
        return inflater.cloneInContext(FragmentComponentManager.wrapInflaterContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The outer null check skips the lock once the manager exists. The inner check stops two
     * threads that both saw null from building two managers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * An overridable factory that runs at most once per fragment, under componentLock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * injected is set before the injection runs, so a later attach through either onAttach never injects
     * again.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((ColorPickerFragmentInjector)generatedComponent()).inject((ColorPickerFragment) ContextUnwrapper.unwrap(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment already holds a wrapper whose activity differs from the new one.
        // A first attach, or a repeat attach to the same activity, passes.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only while super.getContext() is null and no context was seen yet. Otherwise it
        // returns the wrapper and creates it on first use.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return this.componentContext;
    }
}
