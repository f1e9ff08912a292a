/*
 * Gives the host activity's ViewModelStore, so ViewModels kept there outlive this fragment and are
 * shared with the activity's other fragments.
 */
package kg.stark.designertools.ui.premium;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Requires the fragment to be attached when invoked.
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
