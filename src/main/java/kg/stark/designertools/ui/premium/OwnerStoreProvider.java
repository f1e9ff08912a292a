/*
 * Returns the ViewModelStore of the owner held by the Lazy, resolving that owner on the first
 * call.
 */
package kg.stark.designertools.ui.premium;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // This store decides the ViewModel's lifetime: the ViewModel lives as long as this owner
        // keeps its store.
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return viewModelStore;
    }
}
