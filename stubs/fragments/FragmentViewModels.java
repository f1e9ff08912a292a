// Stand-in for the shrunk name of fragment-ktx's FragmentViewModelLazyKt (createViewModelLazy and the store-owner accessor of viewModels()): hands on to the real library.
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class FragmentViewModels {

    private FragmentViewModels() {
    }

    public static Lazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static ViewModelStoreOwner getViewModelStoreOwner(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
