package app.mockup.ui;

import V5.b_2;
import V5.c_2;
import V5.d_2;

import T5.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;

import base.BindingFragment;

/**
 * Base for fragments that get their dependencies through a component manager. It wraps the host
 * context and injects at most once per instance.
 */
public abstract class InjectedFragment<VB extends a1.a_2>
        extends BindingFragment<VB>
        implements b_2 {

    /**
     * Volatile so that the double-checked read in componentManager() sees a fully built instance.
     */
    public volatile f_2 componentManager;

    public ContextWrapper contextWrapper;
    public boolean contextInjected;

    /**
     * Builds the wrapper only on the first call. contextInjected keeps the result of P5.a_2.a for
     * that same host context.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(
                    super.x(), InjectedFragment.this);
            contextInjected = P5.a_2.a(super.x());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a later attach call on this instance skips
            // injection.
            injected = true;

            FragmentInjector injector = (FragmentInjector) c();
            // The result must be a MockTuneFragment, or the cast throws ClassCastException.
            MockTuneFragment fragment = (MockTuneFragment) d_2.a(InjectedFragment.this);
            injector.inject(fragment);
        }
    }

    public boolean injected = false;

    @Override
    public void v0(Activity activity)
    {
        super.v0(activity);

        // Passes when no wrapper exists yet, or when f_2.e of the existing wrapper returns this
        // same activity.
        c_2.c(contextWrapper == null || f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        injectIfNeeded();
    }

    @Override
    public void w0(Context context) {
        super.w0(context);
        ensureContextWrapper();

        injectIfNeeded();
    }

    @Override
    public LayoutInflater I0(Bundle savedInstanceState)
    {
        LayoutInflater inflater =  super.I0(savedInstanceState);
        // Inflation uses a clone bound to the context from f_2.d, so views created here see that
        // context instead of the original one.
        return inflater.cloneInContext(f_2.d(inflater, this));
    }

    @Override
    public Context x() {
        // Returns null only when the superclass has no context and none was injected. Otherwise
        // the wrapper is created on demand.
        if (super.x() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object c()
    {
        return componentManager().c();
    }


    public f_2 createComponentManager()
    {
        return new f_2(this);
    }

    @Override
    public ViewModelProvider.Factory f()
    {
        return S5.a_2.b(this, super.f());
    }

    // Created lazily with double-checked locking.
    public final f_2 componentManager()
    {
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


    public final Object componentLock = new Object();

}
