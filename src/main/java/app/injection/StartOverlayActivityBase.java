/*
 * Injects the start-overlay activity's dependencies through a per-activity ComponentManager that
 * is built lazily. A listener added in the constructor runs injectActivity as soon as a context is
 * available. injectActivity casts the manager's component to StartOverlayInjector and hands it the
 * unwrapped StartOverlayActivity. During onCreate the manager's lifecycle holder is stored and
 * given the creation extras when it reports invalid, and onDestroy clears it.
 */
package app.injection;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.compat.BaseCompatActivity;
import app.component.ComponentLifecycleHolder;
import app.component.ComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import app.internal.ComponentManagerOwner;
import app.internal.ContextUnwrapper;
import app.support.ViewModelFactories;

import kg.stark.designertools.ui.StartOverlayActivity;

public abstract class StartOverlayActivityBase extends BaseCompatActivity implements ComponentManagerOwner {
	public final Object componentLock = new Object();
	/**
	 * Written once under componentLock. It is volatile so that threads reading it without the lock
	 * see the finished object.
	 */
	public volatile ComponentManager componentManager;
	public ComponentLifecycleHolder activityHelper;
	/**
	 * The guard in injectActivity sets this first, so repeated callbacks do not inject twice.
	 */
	public boolean injected = false;

	public StartOverlayActivityBase() {
		registerInjectListener();
	}

	private void registerInjectListener() {
		addContextReadyListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				injectActivity();
			}
		});
	}

	private void injectComponent() {
		if (this.getApplication() instanceof ComponentManagerOwner) {
			this.activityHelper = this.getComponentManager().getLifecycleHolder();
			if (this.activityHelper.isInvalid()) {
				this.activityHelper.setExtras(getCreationExtras());
			}
		}

	}

	public final ComponentManager getComponentManager() {
		if (this.componentManager == null) {
			synchronized(this.componentLock) {
				// The second null check inside the lock stops two racing threads from each
				// creating a manager.
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}

		return this.componentManager;
	}

	public ComponentManager createComponentManager() {
		return new ComponentManager(this);
	}

	public void injectActivity() {
		if (!this.injected) {
			this.injected = true;
			((StartOverlayInjector)this.generatedComponent()).injectStartOverlay((StartOverlayActivity) ContextUnwrapper.unwrap(this));
		}

	}

	@Override
	public final Object generatedComponent() {
		return this.getComponentManager().getComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass default factory and this activity are passed to ViewModelFactories, whose
		// result is returned.
		return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.injectComponent();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (this.activityHelper != null) {
			this.activityHelper.clear();
		}

	}
}
