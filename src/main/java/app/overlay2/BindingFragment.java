/*
 * Keeps a subclass-made view binding for the life of the fragment's view and calls three
 * overridable hooks once that view exists; each resume reports the screen through
 * FragmentExtensions.
 */
package app.overlay2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.ui2.FragmentExtensions;

/**
 * Fragment that inflates its view through a view binding, then sets up insets, observers and
 * listeners once the view exists. The binding is dropped with the view.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, since the fragment can outlive its view,
     * as on the back stack; getBinding throws while it is null.
     */
    private VB binding;

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    public void setupInsets() {
    }

    public void observeData() {
    }

    public void setupListeners() {
    }

    public final VB getBinding() {
        if (binding == null) {
            throw new IllegalStateException("Binding is only available between onCreateView and onDestroyView");
        }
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
        // The hooks run after onCreateView stored the binding, so getBinding works inside each of
        // them.
        setupInsets();
        observeData();
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentExtensions.logScreenView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
