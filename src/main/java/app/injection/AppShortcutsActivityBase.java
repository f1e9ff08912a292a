/*
 * Fills the app-shortcuts activity's fields from a ComponentManager built lazily, once per
 * activity. A listener registered in the constructor calls injectActivity when a context is ready,
 * and injectActivity hands the unwrapped AppShortcutsActivity to the manager's component cast to
 * AppShortcutsInjector. onCreate then fetches the manager's lifecycle holder, which onDestroy
 * clears.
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

import kg.stark.designertools.ui.AppShortcutsActivity;

public abstract class AppShortcutsActivityBase extends BaseCompatActivity implements ComponentManagerOwner {
	/**
	 * With the volatile field, this lock gives double-checked locking, so the manager is created
	 * once.
	 */
	public final Object componentLock = new Object();
	public volatile ComponentManager componentManager;
	public ComponentLifecycleHolder activityHelper;
	/**
	 * Set before injecting, so a repeated context callback injects only once.
	 */
	public boolean injected = false;

	public AppShortcutsActivityBase() {
		registerInjectListener();
	}

	public final void registerInjectListener() {
		addContextReadyListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				injectActivity();
			}
		});
	}

	public final ComponentManager getComponentManager() {
		if (this.componentManager == null) {
			synchronized(this.componentLock) {
				// Rechecked under the lock since two threads may both have seen null.
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}

		return this.componentManager;
	}

	public final void injectComponent() {
		// Otherwise activityHelper stays null, which is why onDestroy checks it.
		if (this.getApplication() instanceof ComponentManagerOwner) {
			this.activityHelper = this.getComponentManager().getLifecycleHolder();
			if (this.activityHelper.isInvalid()) {
				this.activityHelper.setExtras(getCreationExtras());
			}
		}

	}

	public ComponentManager createComponentManager() {
		return new ComponentManager(this);
	}

	public void injectActivity() {
		if (!this.injected) {
			this.injected = true;
			((AppShortcutsInjector)this.generatedComponent()).injectAppShortcuts((AppShortcutsActivity) ContextUnwrapper.unwrap(this));
		}

	}

	@Override
	public final Object generatedComponent() {
		return this.getComponentManager().getComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Passes this activity and the superclass's default factory to ViewModelFactories and
		// returns the factory it builds.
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
