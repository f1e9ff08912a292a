package app.overlay2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/** Fragment that owns a view binding while its view exists, then wires listeners and observers. */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupListeners();

    public abstract void observeData();

    public final VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
        observeData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
