package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment that inflates its view through a view binding, kept from onCreateView to onDestroyView.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    public final VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
