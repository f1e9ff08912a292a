/*
 * Supplies CreationExtras for a ViewModel whose owner comes from a Lazy. A non-null result from
 * the producer wins; next come the owner's default extras; last come the empty extras.
 */
package kg.stark.designertools.ui.premium;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerExtrasProvider extends Lambda implements Function0 {
    public final Function0 $extrasProducer;
    public final Lazy $owner$delegate;

    public OwnerExtrasProvider(Function0 extrasProducer, Lazy lazy) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras result;
        CreationExtras creationExtras;
        Function0 extrasProducer = this.$extrasProducer;
        // A null producer, or one that returns null, falls through to the owner.
        if (extrasProducer != null && (creationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
            result = creationExtras;
        } else {
            // getValue resolves the lazy owner on first use, so the owner producer runs here if it
            // has not run yet.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
            // Owners that do not implement HasDefaultViewModelProviderFactory end up with
            // CreationExtras.Empty.
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (hasDefaultViewModelProviderFactory != null) {
                result = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            } else {
                result = CreationExtras.Empty.INSTANCE;
            }
        }
        return result;
    }
}
