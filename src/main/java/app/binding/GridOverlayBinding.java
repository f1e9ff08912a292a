/*
 * Binds the grid settings layout fragment_grid_overlay, whose root is a ScrollView: three toggles,
 * column and row sliders, two colour views and a GridPreview. inflate creates the layout
 * unattached, adds it to the parent when asked and passes the root to bind. bind reads all ids
 * from one array in a loop, stops at the first missing view with an exception, and then casts each
 * found view to its field type by its array index.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.R;
import kg.stark.designertools.widgets.GridPreview;

/**
 * Typed handles to the grid settings layout's views.
 */
public final class GridOverlayBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, so getRoot and the cast in bind both expect one.
   */
  @NonNull
  public final ScrollView rootView;
  @NonNull
  public final CompoundButton gridToggle;
  @NonNull
  public final CompoundButton snapToggle;
  @NonNull
  public final CompoundButton columnToggle;
  @NonNull
  public final Slider columnSlider;
  @NonNull
  public final Slider rowSlider;
  @NonNull
  public final View firstColorView;
  @NonNull
  public final View secondColorView;
  /**
   * The app's own preview widget; bind casts the last looked-up view to it.
   */
  @NonNull
  public final GridPreview gridPreview;

  private GridOverlayBinding(@NonNull ScrollView rootView, @NonNull CompoundButton gridToggle,
      @NonNull CompoundButton snapToggle, @NonNull CompoundButton columnToggle,
      @NonNull Slider columnSlider, @NonNull Slider rowSlider, @NonNull View firstColorView,
      @NonNull View secondColorView, @NonNull GridPreview gridPreview) {
    this.rootView = rootView;
    this.gridToggle = gridToggle;
    this.snapToggle = snapToggle;
    this.columnToggle = columnToggle;
    this.columnSlider = columnSlider;
    this.rowSlider = rowSlider;
    this.firstColorView = firstColorView;
    this.secondColorView = secondColorView;
    this.gridPreview = gridPreview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridOverlayBinding bind(@NonNull View rootView) {
    // The array order must match the indices and casts in the constructor call below; swapping two
    // ids would throw ClassCastException or put a view in the wrong field.
    int[] ids = {R.id.gridToggle, R.id.snapToggle, R.id.columnToggle, R.id.columnSlider,
        R.id.rowSlider, R.id.firstColorView, R.id.secondColorView, R.id.gridPreview};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Stops at the first gap in array order, so with both columnSlider and rowSlider missing the
      // message names columnSlider.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // views[5] and views[6] need no cast because their fields are plain Views.
    return new GridOverlayBinding((ScrollView) rootView, (CompoundButton) views[0],
        (CompoundButton) views[1], (CompoundButton) views[2], (Slider) views[3], (Slider) views[4],
        views[5], views[6], (GridPreview) views[7]);
  }
}
