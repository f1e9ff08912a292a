/*
 * Binds the tune screen of the mock overlay: three sliders for position X, position Y and opacity,
 * reset, apps, portrait and landscape buttons, and an overlay toggle. inflate creates
 * fragment_mock_tune, adds it to the parent only when attachToParent is true, and passes the root
 * to bind. bind looks each view up by id in a fixed order and either builds the binding or throws
 * naming the first id it could not find. The binding sets no values and registers no listeners;
 * callers wire the views themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import kg.stark.designertools.R;

/**
 * Typed handles to the views of the mock overlay's tune screen (fragment_mock_tune).
 */
public final class FragmentMockTuneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Slider positionXSlider;

  @NonNull
  public final Slider positionYSlider;

  @NonNull
  public final Slider opacitySlider;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button appsButton;

  @NonNull
  public final Button portraitButton;

  @NonNull
  public final Button landscapeButton;

  @NonNull
  public final CompoundButton overlayToggle;

  public FragmentMockTuneBinding(@NonNull LinearLayout rootView, @NonNull Slider positionXSlider,
      @NonNull Slider positionYSlider, @NonNull Slider opacitySlider, @NonNull Button resetButton,
      @NonNull Button appsButton, @NonNull Button portraitButton, @NonNull Button landscapeButton,
      @NonNull CompoundButton overlayToggle) {
    this.rootView = rootView;
    this.positionXSlider = positionXSlider;
    this.positionYSlider = positionYSlider;
    this.opacitySlider = opacitySlider;
    this.resetButton = resetButton;
    this.appsButton = appsButton;
    this.portraitButton = portraitButton;
    this.landscapeButton = landscapeButton;
    this.overlayToggle = overlayToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMockTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching happens in one place below, so the same
    // root reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_mock_tune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockTuneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from positionXSlider to overlayToggle, and id is updated before each one so that
    // the message below can name the view that failed.
    missingId: {
      id = R.id.positionXSlider;
      Slider positionXSlider = ViewBindings.findChildViewById(rootView, id);
      if (positionXSlider == null) {
        break missingId;
      }
      id = R.id.positionYSlider;
      Slider positionYSlider = ViewBindings.findChildViewById(rootView, id);
      if (positionYSlider == null) {
        break missingId;
      }
      id = R.id.opacitySlider;
      Slider opacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (opacitySlider == null) {
        break missingId;
      }
      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }
      id = R.id.appsButton;
      Button appsButton = ViewBindings.findChildViewById(rootView, id);
      if (appsButton == null) {
        break missingId;
      }
      id = R.id.portraitButton;
      Button portraitButton = ViewBindings.findChildViewById(rootView, id);
      if (portraitButton == null) {
        break missingId;
      }
      id = R.id.landscapeButton;
      Button landscapeButton = ViewBindings.findChildViewById(rootView, id);
      if (landscapeButton == null) {
        break missingId;
      }
      id = R.id.overlayToggle;
      // Typed as CompoundButton, so a switch, check box or toggle button in the layout all fit
      // without changes here.
      CompoundButton overlayToggle = ViewBindings.findChildViewById(rootView, id);
      if (overlayToggle == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new FragmentMockTuneBinding((LinearLayout) rootView, positionXSlider, positionYSlider,
          opacitySlider, resetButton, appsButton, portraitButton, landscapeButton, overlayToggle);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, e.g.
    // a package prefix, "id/" and the view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
