/*
 * Shows the launchable apps from AppsViewModel as a checkable list and forwards each check change
 * to the view model, which updates the stored selection. The view model is fetched lazily on the
 * first getViewModel call and is scoped to this fragment. Each emitted list replaces the adapter's
 * contents, and the empty view shows only when that list holds no apps.
 */
package kg.stark.designertools.ui.mockoverlay.apps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListLayoutBinding;
import app.model.AppInfo;
import app.solrevel.HiltInjectableFragment;
import app.solrevel.SolreVelAdapter;

import kotlin.Unit;

/**
 * The installed apps with a check box each; a checked app is kept in the mock overlay's selected
 * set.
 */
public final class SolreVelFragment extends HiltInjectableFragment<ListLayoutBinding> {
    private AppsViewModel viewModel;

    /**
     * Created on first use through a ViewModelProvider scoped to this fragment, which hands back
     * the same instance after a configuration change.
     */
    public final AppsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AppsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public ListLayoutBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ListLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListLayoutBinding binding = getBinding();
        AppsViewModel model = getViewModel();

        SolreVelAdapter adapter = new SolreVelAdapter();
        // The listener is a Kotlin function type seen from Java, so its arguments arrive untyped
        // and are cast here, and it must return Unit.INSTANCE.
        adapter.setListener((item, checked) -> {
            model.setChecked((AppInfo) item, (Boolean) checked);
            return Unit.INSTANCE;
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        // Observed with the view's lifecycle, so the adapter and binding are not touched after the
        // view is destroyed.
        model.getApps().observe(getViewLifecycleOwner(), apps -> {
            adapter.submitList(apps);
            binding.emptyView.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
