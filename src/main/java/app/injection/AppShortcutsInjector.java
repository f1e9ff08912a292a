/*
 * Declares the call through which a component fills an AppShortcutsActivity's fields.
 */
package app.injection;

import kg.stark.designertools.ui.AppShortcutsActivity;

public interface AppShortcutsInjector  {
	void injectAppShortcuts(AppShortcutsActivity activity);
}
