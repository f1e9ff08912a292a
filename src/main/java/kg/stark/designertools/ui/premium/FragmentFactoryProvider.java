/*
 * Returns the host activity's default ViewModel factory, so ViewModels built with it are created
 * the way the activity would create them.
 */
package kg.stark.designertools.ui.premium;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The activity is looked up at call time, so this throws if the fragment is detached.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
