package app.mockup;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.grid.MockupStorage;
import app.internal.ComponentManagerOwner;
import app.mockup.ui.MockupViewModel;
import app.overlay.MockupFiles;
import app.support.ViewModelFactories;

import kg.stark.designertools.overlays.mock.MockOverlay;
import kg.stark.designertools.overlays.mock.MockOverlayInjector;
import kg.stark.designertools.ui.mockoverlay.apps.AppsViewModel;
import kg.stark.designertools.ui.mockoverlay.apps.SolreVelFragment;
import kg.stark.designertools.ui.mockoverlay.tune.MockTuneFragment;

/** Test application whose component supplies the mock overlay's pieces like di.AppComponentImpl. */
public class MockTestApp extends Application implements ComponentManagerOwner {
    private MockupStorage storage;

    public MockupStorage storage() {
        if (storage == null) {
            storage = new MockupStorage(getSharedPreferences("mock", Context.MODE_PRIVATE));
        }
        return storage;
    }

    private final Object component = new Component();

    @Override
    public Object generatedComponent() {
        return component;
    }

    private final class Component implements app.mockup.ui.FragmentInjector, app.solrevel.FragmentInjector,
            MockOverlayInjector, ViewModelFactories.ViewModelSource {
        @Override
        public void inject(MockTuneFragment fragment) {
        }

        @Override
        public void inject(SolreVelFragment fragment) {
        }

        @Override
        public void injectMockOverlay(MockOverlay service) {
            service.storage = storage();
        }

        @Override
        public ViewModel createViewModel(Class<?> modelClass) {
            if (modelClass == MockupViewModel.class) {
                return new MockupViewModel(storage(), new MockupFiles(MockTestApp.this));
            }
            if (modelClass == AppsViewModel.class) {
                return new AppsViewModel(getPackageManager(), storage());
            }
            return null;
        }
    }
}
