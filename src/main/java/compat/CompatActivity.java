/*
 * Activity base that lets subclasses replace the default view model factory by overriding
 * getViewModelFactory, and renames two framework hooks.
 */
package compat;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class CompatActivity extends AppCompatActivity {

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /**
     * Same call as addContextListener; both register through addOnContextAvailableListener.
     */
    public final void addContextReadyListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public CreationExtras getCreationExtras() {
        return getDefaultViewModelCreationExtras();
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        // Calls super directly; going through getDefaultViewModelProviderFactory here would
        // recurse into the override.
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return getViewModelFactory();
    }
}
