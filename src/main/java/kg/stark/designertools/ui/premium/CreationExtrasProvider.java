/*
 * Supplies CreationExtras for an activity-scoped ViewModel, using the given producer's result when
 * there is one and otherwise the host activity's default extras.
 */
package kg.stark.designertools.ui.premium;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 $extrasProducer;
    public final Fragment $this_activityViewModels;

    public CreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras result;
        CreationExtras creationExtras;
        Function0 extrasProducer = this.$extrasProducer;
        // A producer that returns null counts the same as no producer. requireActivity throws
        // IllegalStateException if the fragment is not attached when this runs.
        if (extrasProducer != null && (creationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
            result = creationExtras;
        } else {
            result = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        }
        return result;
    }
}
