package app.solrevel;

import androidx.core.util.Preconditions;

import app.internal.ComponentManagerOwner;
import app.internal.ContextUnwrapper;
import app.support.ViewModelFactories;

import contextutil.ContextUtils;

import managers.ComponentManager2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.overlay2.OverlayFragment;

import kg.stark.designertools.ui.mockoverlay.apps.SolreVelFragment;

public abstract class HiltInjectableFragment<VB extends a1.a_2>
        extends OverlayFragment<VB>
        implements ComponentManagerOwner
{
  public boolean injected = false;

  public volatile ComponentManager2 componentManager;

  public final Object componentLock = new Object();

  public boolean componentContextReady;

  public ContextWrapper componentContext;

  private void initializeComponentContext()
  {
    if (componentContext == null)
    {
      componentContext = ComponentManager2.wrapContext(super.x(), this);
      componentContextReady = ContextUtils.isInjectionDisabled(super.x());
    }
  }

  @Override
  public LayoutInflater I0(Bundle savedInstanceState)
  {
    LayoutInflater localInflater = super.I0(savedInstanceState);
    return localInflater.cloneInContext(ComponentManager2.wrapInflaterContext(localInflater, this));
  }

  @Override
  public final Object generatedComponent()
  {
    return getComponentManager().getComponent();
  }

  @Override
  public ViewModelProvider.Factory f()
  {
    return ViewModelFactories.fragmentFactory(this, super.f());
  }

  public final ComponentManager2 getComponentManager()
  {
    if (componentManager == null)
    {
      Object lock = componentLock;
      synchronized (lock)
      {
        if (componentManager == null)
        {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  public ComponentManager2 createComponentManager()
  {
    return new ComponentManager2(this);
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
  public void v0(Activity activity)
  {
    super.v0(activity);
    ContextWrapper currentContext = componentContext;
    Preconditions.checkState(
            currentContext == null || ComponentManager2.findActivity(currentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

  @Override
  public void w0(Context context)
  {
    super.w0(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context x()
  {
    if (super.x() == null && !componentContextReady)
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
