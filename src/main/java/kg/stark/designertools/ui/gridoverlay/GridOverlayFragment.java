/*
 * Screen for the grid overlay settings: toggles for the overlay, snapping and columns, sliders for
 * column and row size, and two color swatches that open a color picker. User input flows one way
 * into GridOverlayViewModel through static handlers, and LiveData observers render the model back
 * onto the controls and gridPreview. The overlay toggle also starts or stops the ActivityUiState
 * launcher. On Android 13 and later it first asks for notification permission, and it goes to the
 * paywall when billing requires one. The ViewModel is created lazily and scoped to this fragment,
 * and launcher must be assigned before any toggle or permission callback runs.
 */
package kg.stark.designertools.ui.gridoverlay;

import overlay.BindingFragment;
import overlay.ColumnSliderListener;
import overlay.GridOverlayViewModel;
import overlay.RowSliderListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.binding.GridOverlayBinding;
import app.colorpicker2.ColorPickerDialog;
import app.colorpicker2.ColorPickerLauncher;
import app.ui2.FragmentExtensions;

import com.google.android.material.slider.Slider;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kg.stark.designertools.R;

import res.NavActions;

import androidx.activity.result.ActivityResultLauncher;

import control.ActivityUiState;

public final class GridOverlayFragment extends BindingFragment<GridOverlayBinding> {
   /**
    * Assigned from outside this class; while it is still null, getLauncher throws
    * UninitializedPropertyAccessException, which covers every enable and disable path.
    */
   public ActivityUiState launcher;
   /**
    * Resolved on the first getViewModel call. Store, extras and factory all read the same
    * storeOwnerLazy, which yields this fragment.
    */
   public final Lazy viewModelLazy;
   /**
    * Reused for every render: setupOverlayStyling sets the stroke once, and the render callbacks
    * change only the fill color.
    */
   public final GradientDrawable firstColorDrawable = new GradientDrawable();
   public final GradientDrawable secondColorDrawable = new GradientDrawable();
   public final ActivityResultLauncher notificationPermissionLauncher;

   public GridOverlayFragment() {
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // NONE mode adds no locking around the lazy; its value is this fragment, supplied through
      // FragmentProvider.
      Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
              this,
              Reflection.getOrCreateKotlinClass(GridOverlayViewModel.class),
              new ViewModelStoreProvider(storeOwnerLazy),
              new CreationExtrasProvider(null, storeOwnerLazy),
              new FactoryProvider(this, storeOwnerLazy)
      );
      // A 200 px radius rounds the swatches into circles or pills for any view up to 400 px on its
      // shorter side.
      this.firstColorDrawable.setCornerRadius(200.0F);
      this.secondColorDrawable.setCornerRadius(200.0F);

      // Registered in the constructor because registerForActivityResult must be called before the
      // fragment is created; calling it later throws IllegalStateException.
      this.notificationPermissionLauncher = this.registerForActivityResult(new RequestPermission(), granted -> onNotificationPermissionResult(this, granted));
   }

   @Override
   public GridOverlayBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
      return GridOverlayBinding.inflate(inflater, container, false);
   }

   public final ActivityUiState getLauncher() {
      ActivityUiState launcher = this.launcher;
      if (launcher != null) {
         return launcher;
      }

      // This call always throws, so the return below is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("launcher");
      return null;
   }

   public final GridOverlayViewModel getViewModel() {
      return (GridOverlayViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void initializeViews() {
      this.setupListeners();
      this.setupOverlayStyling();
   }

   public final void setupListeners() {
      GridOverlayBinding binding = this.getBinding();
      // Render callbacks call setChecked, which fires these listeners when the state changes, so
      // model updates also pass through the handlers below.
      binding.gridToggle.setOnCheckedChangeListener((button, checked) -> onGridToggleChanged(this, binding, button, checked));
      binding.snapToggle.setOnCheckedChangeListener((button, checked) -> onSnapToggleChanged(this, button, checked));
      binding.columnToggle.setOnCheckedChangeListener((button, checked) -> onColumnToggleChanged(this, button, checked));
      binding.columnSlider.addOnChangeListener(new ColumnSliderListener(this));
      binding.rowSlider.addOnChangeListener(new RowSliderListener(this));
   }

   public final void setupOverlayStyling() {
      GridOverlayBinding binding = this.getBinding();
      // Both swatches get a 4 px border in grid_stroke_color, so light fills stay visible.
      this.firstColorDrawable.setStroke(4, FragmentExtensions.getColor(this, R.color.grid_stroke_color));
      this.secondColorDrawable.setStroke(4, FragmentExtensions.getColor(this, R.color.grid_stroke_color));
      binding.firstColorView.setBackground(this.firstColorDrawable);
      binding.secondColorView.setBackground(this.secondColorDrawable);
      binding.firstColorView.setOnClickListener(view -> onFirstColorClicked(this, view));
      binding.secondColorView.setOnClickListener(view -> onSecondColorClicked(this, view));
   }

   @Override
   public void observeViewModel() {
      GridOverlayBinding binding = this.getBinding();
      // Observers are bound to the view lifecycle, so they are removed when the view is destroyed
      // and re-added on the next observeViewModel.
      this.getViewModel().getGridEnabled().observe(this.getViewLifecycleOwner(), new LambdaObserver(enabled -> renderGridEnabled(binding, (Boolean)enabled)));
      this.getViewModel().getFirstColor().observe(this.getViewLifecycleOwner(), new LambdaObserver(color -> renderFirstColor(this, binding, (Integer)color)));
      this.getViewModel().getSnapEnabled().observe(this.getViewLifecycleOwner(), new LambdaObserver(enabled -> renderSnapEnabled(binding, (Boolean)enabled)));
      this.getViewModel().getSecondColor().observe(this.getViewLifecycleOwner(), new LambdaObserver(color -> renderSecondColor(this, (Integer)color)));
      this.getViewModel().getOverlayEnabled().observe(this.getViewLifecycleOwner(), new LambdaObserver(enabled -> renderOverlayEnabled(this, (Boolean)enabled)));
      this.observeGridSizes();
   }

   public final void observeGridSizes() {
      GridOverlayBinding binding = this.getBinding();
      this.getViewModel().getColumnSize().observe(this.getViewLifecycleOwner(), new LambdaObserver(size -> renderColumnSize(binding, (Integer)size)));
      this.getViewModel().getRowSize().observe(this.getViewLifecycleOwner(), new LambdaObserver(size -> renderRowSize(binding, (Integer)size)));
   }

   public final void setGridEnabled(boolean isEnabled) {
      GridOverlayBinding binding = this.getBinding();
      // setChecked fires onColumnToggleChanged on a change, so this also writes columnEnabled back
      // to the model.
      binding.columnToggle.setChecked(isEnabled);
      binding.columnSlider.setEnabled(isEnabled);
      binding.rowSlider.setEnabled(isEnabled);
      // Enabled: the preview takes the sliders' values truncated to int, so 12.0 becomes 12.
      // Disabled: it shows a fixed 8 by 8 grid whatever the sliders hold.
      if (isEnabled) {
         binding.gridPreview.setRowSize((int)binding.rowSlider.getValue());
         binding.gridPreview.setColumnSize((int)binding.columnSlider.getValue());
      } else {
         binding.gridPreview.setRowSize(8);
         binding.gridPreview.setColumnSize(8);
      }

   }

   public final void openFirstColorPicker() {
      Integer current = this.getViewModel().getFirstColor().getValue();
      int fallback = this.getViewModel().getDefaultFirstColor();
      // Only null, 0 and Integer.MIN_VALUE (whose absolute value stays negative) fall back to the
      // default. Opaque colors are negative ints such as 0xFF000000, but their absolute value is
      // positive, so they are kept.
      int initialColor = current != null && Math.abs(current) > 0 ? current : fallback;
      // initialColor is captured for the cancel path. create may return null, and then no dialog
      // is shown.
      Dialog dialog = ColorPickerLauncher.create(this.getContext(), picker -> setupFirstColorPicker(initialColor, this, (ColorPickerDialog)picker));
      if (dialog != null) {
         dialog.show();
      }

   }

   public final void openSecondColorPicker() {
      Integer current = this.getViewModel().getSecondColor().getValue();
      int fallback = this.getViewModel().getDefaultSecondColor();
      int initialColor = current != null && Math.abs(current) > 0 ? current : fallback;
      Dialog dialog = ColorPickerLauncher.create(this.getContext(), picker -> setupSecondColorPicker(initialColor, this, (ColorPickerDialog)picker));
      if (dialog != null) {
         dialog.show();
      }

   }

   private final void handleToggleOverlay(boolean isChecked) {
      if (isChecked) {
         // From API 33 on, enabling needs POST_NOTIFICATIONS. Without it the permission request
         // runs, and onNotificationPermissionResult enables the launcher once the user answers.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (FragmentExtensions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
               this.getLauncher().enable();
            } else {
               this.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
         } else {
            this.getLauncher().enable();
         }
      } else {
         this.getLauncher().disable();
      }

   }

   public static final void onGridToggleChanged(GridOverlayFragment fragment, GridOverlayBinding binding, CompoundButton button, boolean checked) {
      // A setChecked made inside this listener does not fire it again, so the revert turns the
      // overlay off itself before navigating to the paywall.
      if (checked && fragment.getBilling().shouldShowPaywall()) {
         binding.gridToggle.setChecked(false);
         fragment.handleToggleOverlay(false);
         FragmentExtensions.navigateSafely(fragment, NavActions.Companion.toDirections());
      } else {
         fragment.handleToggleOverlay(checked);
      }

   }

   public static final void onSnapToggleChanged(GridOverlayFragment fragment, CompoundButton button, boolean state) {
      fragment.getViewModel().setSnapEnabled(state);
   }

   public static final void onColumnToggleChanged(GridOverlayFragment fragment, CompoundButton button, boolean state) {
      fragment.getViewModel().setColumnEnabled(state);
   }

   // Entry points used by the slider listeners.
   public static void dispatchColumnSliderChange(GridOverlayFragment fragment, Slider slider, float value, boolean fromUser) {
      onColumnSliderChanged(fragment, slider, value, fromUser);
   }

   public static void dispatchRowSliderChange(GridOverlayFragment fragment, Slider slider, float value, boolean fromUser) {
      onRowSliderChanged(fragment, slider, value, fromUser);
   }

   public static final void onColumnSliderChanged(GridOverlayFragment fragment, Slider slider, float value, boolean fromUser) {
      // The cast truncates toward zero, so a slider value of 7.9 stores 7.
      fragment.getViewModel().setColumnSize((int)value);
   }

   public static final void onRowSliderChanged(GridOverlayFragment fragment, Slider slider, float value, boolean fromUser) {
      fragment.getViewModel().setRowSize((int)value);
   }

   public static final void onFirstColorClicked(GridOverlayFragment fragment, View view) {
      fragment.openFirstColorPicker();
   }

   public static final void onSecondColorClicked(GridOverlayFragment fragment, View view) {
      fragment.openSecondColorPicker();
   }

   /**
    * Enables the launcher whether or not permission was granted; granted is not read.
    */
   public static final void onNotificationPermissionResult(GridOverlayFragment fragment, Boolean granted) {
      fragment.getLauncher().enable();
   }

   /**
    * The slider moves only when its value differs, since setValue notifies its change listener,
    * which writes the size back into the model. The preview follows only while columnToggle is
    * checked; otherwise setGridEnabled keeps it at 8.
    */
   public static final Unit renderColumnSize(GridOverlayBinding binding, Integer size) {
      if (binding.columnSlider.getValue() != size.intValue()) {
         binding.columnSlider.setValue(size.intValue());
      }

      if (binding.columnToggle.isChecked()) {
         binding.gridPreview.setColumnSize(size);
      }

      return Unit.INSTANCE;
   }

   /**
    * Same rules as renderColumnSize: slider synced only on a difference, and preview gated on
    * columnToggle rather than rowSlider.
    */
   public static final Unit renderRowSize(GridOverlayBinding binding, Integer size) {
      if (binding.rowSlider.getValue() != size.intValue()) {
         binding.rowSlider.setValue(size.intValue());
      }

      if (binding.columnToggle.isChecked()) {
         binding.gridPreview.setRowSize(size);
      }

      return Unit.INSTANCE;
   }

   /**
    * When the state changes, setChecked fires onGridToggleChanged, so a model update also starts
    * or stops the launcher and runs the paywall check.
    */
   public static final Unit renderGridEnabled(GridOverlayBinding binding, Boolean enabled) {
      binding.gridToggle.setChecked(enabled);
      return Unit.INSTANCE;
   }

   /**
    * An unset color is drawn with the default, using the same test as openFirstColorPicker. The
    * first color also sets the preview's line color; the second only fills its swatch.
    */
   public static final Unit renderFirstColor(GridOverlayFragment fragment, GridOverlayBinding binding, Integer color) {
      if (Math.abs(color.intValue()) <= 0) {
         color = fragment.getViewModel().getDefaultFirstColor();
      }

      fragment.firstColorDrawable.setColor(color.intValue());
      binding.gridPreview.setLineColor(color);
      return Unit.INSTANCE;
   }

   public static final Unit renderSnapEnabled(GridOverlayBinding binding, Boolean enabled) {
      binding.snapToggle.setChecked(enabled);
      return Unit.INSTANCE;
   }

   public static final Unit renderSecondColor(GridOverlayFragment fragment, Integer color) {
      Integer shown = Math.abs(color.intValue()) <= 0 ? Integer.valueOf(fragment.getViewModel().getDefaultSecondColor()) : color;
      fragment.secondColorDrawable.setColor(shown.intValue());
      return Unit.INSTANCE;
   }

   /**
    * Goes through setGridEnabled, which also enables or disables both sliders and rewrites
    * columnEnabled via the column toggle.
    */
   public static final Unit renderOverlayEnabled(GridOverlayFragment fragment, Boolean isEnabled) {
      fragment.setGridEnabled(isEnabled);
      return Unit.INSTANCE;
   }

   /**
    * Both a confirmed selection and each preview change write to the model, so the swatch and grid
    * lines update live. Cancel writes initialColor back, undoing any previewed colors.
    */
   public static final Unit setupFirstColorPicker(int initialColor, GridOverlayFragment fragment, ColorPickerDialog picker) {
      picker.setTitle(R.string.grid_first_color_title);
      picker.setInitialColor(initialColor);
      picker.setOnColorSelected(color -> onFirstColorPicked(fragment, (Integer)color));
      picker.onPreviewChanged = color -> onFirstColorChanged(fragment, (Integer)color);
      picker.cancelListener = () -> onFirstColorReset(fragment, initialColor);
      return Unit.INSTANCE;
   }

   public static final Unit onFirstColorPicked(GridOverlayFragment fragment, int color) {
      fragment.getViewModel().setFirstColor(color);
      return Unit.INSTANCE;
   }

   public static final Unit onFirstColorChanged(GridOverlayFragment fragment, int color) {
      fragment.getViewModel().setFirstColor(color);
      return Unit.INSTANCE;
   }

   public static final Unit onFirstColorReset(GridOverlayFragment fragment, int color) {
      fragment.getViewModel().setFirstColor(color);
      return Unit.INSTANCE;
   }

   /**
    * Mirrors setupFirstColorPicker for the second color: live preview writes, and initialColor is
    * restored on cancel.
    */
   public static final Unit setupSecondColorPicker(int initialColor, GridOverlayFragment fragment, ColorPickerDialog picker) {
      picker.setTitle(R.string.grid_second_color_title);
      picker.setInitialColor(initialColor);
      picker.setOnColorSelected(color -> onSecondColorPicked(fragment, (Integer)color));
      picker.onPreviewChanged = color -> onSecondColorChanged(fragment, (Integer)color);
      picker.cancelListener = () -> onSecondColorReset(fragment, initialColor);
      return Unit.INSTANCE;
   }

   public static final Unit onSecondColorPicked(GridOverlayFragment fragment, int color) {
      fragment.getViewModel().setSecondColor(color);
      return Unit.INSTANCE;
   }

   public static final Unit onSecondColorChanged(GridOverlayFragment fragment, int color) {
      fragment.getViewModel().setSecondColor(color);
      return Unit.INSTANCE;
   }

   public static final Unit onSecondColorReset(GridOverlayFragment fragment, int color) {
      fragment.getViewModel().setSecondColor(color);
      return Unit.INSTANCE;
   }
}
