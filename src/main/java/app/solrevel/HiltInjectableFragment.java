package app.solrevel;

import V5.b_2;
import V5.c_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f0_2;

import app.overlay2.OverlayFragment;

import kg.stark.designertools.ui.mockoverlay.apps.SolreVelFragment;

public abstract class HiltInjectableFragment<VB extends a1.a_2>
        extends OverlayFragment<VB>
        implements b_2
{
  public boolean injected = false;

  public volatile T5.f_2 componentManager;

  public final Object componentLock = new Object();

  public boolean componentContextReady;

  public ContextWrapper componentContext;

  private void initializeComponentContext()
  {
    if (componentContext == null)
    {
      componentContext = T5.f_2.b(super.x(), this);
      componentContextReady = P5.a_2.a(super.x());
    }
  }

  @Override
  public LayoutInflater I0(Bundle savedInstanceState)
  {
    LayoutInflater localInflater = super.I0(savedInstanceState);
    return localInflater.cloneInContext(T5.f_2.d(localInflater, this));
  }

  @Override
  public final Object c()
  {
    return getComponentManager().c();
  }

  @Override
  public f0_2.c_2 f()
  {
    return S5.a_2.b(this, super.f());
  }

  public final T5.f_2 getComponentManager()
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

  public T5.f_2 createComponentManager()
  {
    return new T5.f_2(this);
  }

  public void inject()
  {
    if (!injected)
    {
      injected = true;
      ((FragmentInjector) c()).inject((SolreVelFragment) V5.d_2.a(this));
    }
  }

  @Override
  public void v0(Activity activity)
  {
    super.v0(activity);
    ContextWrapper currentContext = componentContext;
    c_2.c(
            currentContext == null || T5.f_2.e(currentContext) == activity,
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
