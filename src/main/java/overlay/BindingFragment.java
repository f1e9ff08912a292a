/*
 * Sets the lifecycle for screens built on view bindings. Subclasses inflate a binding, and once
 * the view exists initializeViews and then observeViewModel run, in that order. Injection happens
 * once per instance in onAttach, through the application's component. View models come from the
 * factories in ViewModelFactories.
 */
package overlay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.FragmentExtensions;

import app.billing.BillingViewModel;
import app.support.ViewModelFactories;

import managers.FragmentComponentManager;

/**
 * Base of a settings screen built on a view binding: the binding lives from onCreateView to
 * onDestroyView, views are set up and then the view model observed. Its fields come from the
 * application's component when it attaches; billing is the activity's billing view model.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {

    private VB binding;
    /**
     * Guards injection, so a fragment that attaches again is not injected a second time.
     */
    private boolean injected;

    public abstract VB inflateViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initializeViews();

    public abstract void observeViewModel();

    public final VB getBinding() {
        // Null before onCreateView and after onDestroyView, so it is usable only while the view
        // exists.
        return binding;
    }

    /**
     * The activity's billing view model, which says whether the paywall comes first.
     */
    public final BillingViewModel getBilling() {
        // Scoped to the activity, so every fragment in that activity shares one BillingViewModel;
        // the provider itself is rebuilt on each call.
        return new ViewModelProvider(requireActivity(), ViewModelFactories.getActivityFactory(requireActivity(),
                requireActivity().getDefaultViewModelProviderFactory())).get(BillingViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((BindingFragmentInjector) new FragmentComponentManager(this).getComponent()).injectBindingFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before observing, so listeners and adapters exist before any observer
        // delivers data.
        initializeViews();
        observeViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentExtensions.logScreenView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment stays
        // alive, for example on the back stack.
        binding = null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
