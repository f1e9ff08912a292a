/*
 * Builds ViewModelProvider factories that ask the application's component for a view model first
 * and pass any class it returns null for to the delegate factory.
 */
package app.support;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.internal.ComponentManagerOwner;

public final class ViewModelFactories {

    public interface ViewModelSource {

        /**
         * Returns a new view model for a class it knows, or null so that the delegate handles it.
         */
        ViewModel createViewModel(Class<?> modelClass);
    }

    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return createFactory(activity.getApplication(), delegateFactory);
    }

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return createFactory(fragment.requireActivity().getApplication(), delegateFactory);
    }

    private static ViewModelProvider.Factory createFactory(Application application, ViewModelProvider.Factory delegateFactory) {
        // Looked up once per factory; fails with ClassCastException if the application is not a
        // ComponentManagerOwner or its component is not a ViewModelSource.
        ViewModelSource source = (ViewModelSource) ((ComponentManagerOwner) application).generatedComponent();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                ViewModel viewModel = source.createViewModel(modelClass);
                if (viewModel != null) {
                    return modelClass.cast(viewModel);
                }
                return delegateFactory.create(modelClass, extras);
            }
        };
    }
}
