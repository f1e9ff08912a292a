/*
 * Binds the settings layout, a ConstraintLayout root holding three cards, two text inputs with
 * their TextInputLayouts, two GradientSeekBar instances, a switch, a progress bar, a frame
 * container, two images, four text views, a divider and two barriers. inflate creates the view
 * tree and passes its root to bind. bind looks up twenty-one children by id in a fixed order and
 * passes them to the constructor in that same order. The constructor stores them into fields
 * declared in a different order, and one parameter is stored under another name, so field order
 * says nothing about lookup order. A missing child stops binding with a NullPointerException
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resources.LayoutIds;
import resources.ViewIds;

import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar;

public final class SettingsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final GradientSeekBar colorSeekBar;

  /**
   * bind looks this view up by ViewIds.settingsDividerView, not by an id named dividerView.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final SwitchMaterial enableSwitch;

  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final MaterialCardView headerCard;

  /**
   * This field is filled from the constructor parameter imageBarrier, which bind supplies from the
   * lookup of ViewIds.barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final GradientSeekBar secondarySeekBar;

  @NonNull
  public final MaterialCardView previewCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * This view is bound separately from secondaryTextInputLayout, and both ids must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextInputEditText secondaryTextInput;

  @NonNull
  public final TextInputLayout secondaryTextInputLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The root comes first, followed by the children in bind's lookup order. The call in bind passes
   * them by position, so two parameters of the same type, such as the two GradientSeekBar or two
   * TextInputEditText views, swapped there would compile and bind the wrong views.
   */
  public SettingsLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialCardView headerCard, @NonNull final FrameLayout frameContainer,
      @NonNull final ProgressBar progressBar, @NonNull final TextInputEditText textInput,
      @NonNull final TextInputLayout textInputLayout, @NonNull final GradientSeekBar colorSeekBar,
      @NonNull final TextView titleView, @NonNull final MaterialCardView cardView,
      @NonNull final SwitchMaterial enableSwitch, @NonNull final View dividerView,
      @NonNull final MaterialCardView previewCard, @NonNull final TextView subtitleView,
      @NonNull final Barrier imageBarrier, @NonNull final ImageView imageView,
      @NonNull final TextView labelView, @NonNull final TextInputEditText secondaryTextInput,
      @NonNull final TextInputLayout secondaryTextInputLayout, @NonNull final TextView footerView,
      @NonNull final Barrier footerBarrier, @NonNull final ImageView footerImage,
      @NonNull final GradientSeekBar secondarySeekBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.colorSeekBar = colorSeekBar;
    this.dividerView = dividerView;
    this.enableSwitch = enableSwitch;
    this.footerBarrier = footerBarrier;
    this.footerImage = footerImage;
    this.footerView = footerView;
    this.headerCard = headerCard;
    // The field name differs from the parameter name, so a search for imageBarrier finds only this
    // parameter and no field.
    this.barrier = imageBarrier;
    this.imageView = imageView;
    this.labelView = labelView;
    this.secondarySeekBar = secondarySeekBar;
    this.previewCard = previewCard;
    this.progressBar = progressBar;
    this.frameContainer = frameContainer;
    this.secondaryTextInput = secondaryTextInput;
    this.secondaryTextInputLayout = secondaryTextInputLayout;
    this.subtitleView = subtitleView;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated without attaching so bind receives the layout root. Passing
    // attachToParent true then adds it, which needs a non-null parent or addView throws
    // NullPointerException.
    final View root = inflater.inflate(LayoutIds.settingsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLayoutBinding bind(@NonNull final View rootView) {
    int id;
    // The twenty-one lookups run in sequence, and each assigns id before searching so the break
    // carries the first missing view's id to the exception below. A view present under an id but
    // of a different class than its local variable raises ClassCastException instead, from the
    // generic return of findChildViewById.
    missingId: {
      id = ViewIds.headerCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = ViewIds.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.textInput;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = ViewIds.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = ViewIds.colorSeekBar;
      GradientSeekBar colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.enableSwitch;
      SwitchMaterial enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      // This divider id carries a settings prefix, unlike the field it fills.
      id = ViewIds.settingsDividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.previewCard;
      MaterialCardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // This local becomes the constructor's imageBarrier argument and ends up in the barrier
      // field.
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ViewIds.secondaryTextInput;
      TextInputEditText secondaryTextInput = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextInput == null) {
        break missingId;
      }

      id = ViewIds.secondaryTextInputLayout;
      TextInputLayout secondaryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextInputLayout == null) {
        break missingId;
      }

      id = ViewIds.footerView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ViewIds.footerBarrier;
      Barrier footerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (footerBarrier == null) {
        break missingId;
      }

      id = ViewIds.footerImage;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = ViewIds.secondarySeekBar;
      GradientSeekBar secondarySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (secondarySeekBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The root is cast
      // to ConstraintLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new SettingsLayoutBinding((ConstraintLayout) rootView, headerCard, frameContainer, progressBar, textInput, textInputLayout, colorSeekBar, titleView, cardView, enableSwitch, dividerView, previewCard, subtitleView, barrier, imageView, labelView, secondaryTextInput, secondaryTextInputLayout, footerView, footerBarrier, footerImage, secondarySeekBar);
    }
    // This is reached only through a break. The message appends the resource name of id, a string
    // of the form package:id/entry, read from the root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
