package app.solrevel;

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

import base.BindingFragment;

import kg.stark.designertools.ui.mockoverlay.apps.SolreVelFragment;

public abstract class HiltInjectableFragment<VB extends ViewBinding>
        extends BindingFragment<VB>
        implements ComponentManagerOwner
{
  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean componentContextReady;

  public ContextWrapper componentContext;

  private void initializeComponentContext()
  {
    if (componentContext == null)
    {
      componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
      componentContextReady = ContextUtils.isInjectionDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.wrapInflaterContext(localInflater, this));
  }

  @Override
  public final Object generatedComponent()
  {
    return getComponentManager().getComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager()
  {
    if (componentManager == null)
    {
      synchronized (componentLock)
      {
        if (componentManager == null)
        {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  public FragmentComponentManager createComponentManager()
  {
    return new FragmentComponentManager(this);
  }

  public void inject()
  {
    if (!injected)
    {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((SolreVelFragment) ContextUnwrapper.unwrap(this));
    }
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext()
  {
    if (super.getContext() == null && !componentContextReady)
    {
      return null;
    }
    else
    {
      initializeComponentContext();
      return componentContext;
    }
  }
}
