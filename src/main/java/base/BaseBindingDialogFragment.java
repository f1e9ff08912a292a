/*
 * Dialog base whose fields are filled from the application's component when it attaches, and whose
 * single onViewReady hook runs once the view exists.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import app.internal.ComponentManagerOwner;

/**
 * DialogFragment twin of BindingFragment: its view comes from a view binding kept from onCreateView
 * to onDestroyView. Its fields are injected from the application's component on attach.
 */
public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends DialogFragment {
    private VB binding;

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void onViewReady();

    /**
     * Unlike BindingFragment.getBinding, this returns null before onCreateView and after
     * onDestroyView instead of throwing.
     */
    public final VB getBinding() {
        return binding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs on attach, so fields are set before onCreateView and onViewReady use
        // them.
        Object component = ((ComponentManagerOwner) requireActivity().getApplication()).generatedComponent();
        ((DialogFragmentInjector) component).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the binding is stored, so getBinding is non-null inside it.
        onViewReady();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
