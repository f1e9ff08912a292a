/*
 * Binds the native ad layout, whose root is a NativeAdView, to typed fields for its headline,
 * body, advertiser, store, price, rating, icon, media, badge and call-to-action views plus a
 * constraint barrier. inflate creates the tree detached, optionally adds it to the parent, then
 * calls bind. bind resolves eleven children by id in a fixed order and constructs the binding, or
 * throws a NullPointerException naming the first missing id. Callers get the root from getRoot
 * typed as a NativeAdView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import resources.LayoutIds;
import resources.ViewIds;

public final class NativeAdLayoutBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final TextView adBadgeView;

  @NonNull
  public final TextView advertiserView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final MaterialButton callToActionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final MediaView mediaView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than visible content, but it is bound
   * like the other children and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RatingBar starRatingBar;

  @NonNull
  public final TextView storeView;

  /**
   * Parameter order follows the lookup order in bind, not the field declaration order. A new view
   * must therefore take the same position in this parameter list and in the constructor call in
   * bind.
   */
  public NativeAdLayoutBinding(@NonNull final NativeAdView rootView,
      @NonNull final TextView adBadgeView, @NonNull final TextView advertiserView,
      @NonNull final TextView bodyView, @NonNull final MaterialButton callToActionButton,
      @NonNull final Barrier priceBarrier, @NonNull final TextView priceView,
      @NonNull final ImageView iconView, @NonNull final MediaView mediaView,
      @NonNull final TextView storeView, @NonNull final RatingBar starRatingBar,
      @NonNull final TextView headlineView, @NonNull final NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adBadgeView = adBadgeView;
    this.advertiserView = advertiserView;
    this.bodyView = bodyView;
    this.callToActionButton = callToActionButton;
    this.priceBarrier = priceBarrier;
    this.priceView = priceView;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.storeView = storeView;
    this.starRatingBar = starRatingBar;
    this.headlineView = headlineView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // This form uses no parent and no attachment, so the returned root has no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is always told not to attach. Adding the root separately keeps the returned
    // view the inflated root, which is what bind needs.
    final View root = inflater.inflate(LayoutIds.nativeAdLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull final View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves id pointing at the first view that
    // findChildViewById could not find. A view that carries the id but has another type fails the
    // generic cast with ClassCastException instead.
    missingId: {
      id = ViewIds.adBadgeView;
      TextView adBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (adBadgeView == null) {
        break missingId;
      }

      id = ViewIds.advertiserView;
      TextView advertiserView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserView == null) {
        break missingId;
      }

      id = ViewIds.bodyView;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = ViewIds.callToActionButton;
      MaterialButton callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = ViewIds.priceBarrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = ViewIds.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = ViewIds.storeView;
      TextView storeView = ViewBindings.findChildViewById(rootView, id);
      if (storeView == null) {
        break missingId;
      }

      id = ViewIds.starRatingBar;
      RatingBar starRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (starRatingBar == null) {
        break missingId;
      }

      id = ViewIds.headlineView;
      TextView headlineView = ViewBindings.findChildViewById(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

      // The root doubles as the nativeAdView field. This cast, and the one in the constructor
      // call, throw ClassCastException if the layout root is not a NativeAdView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new NativeAdLayoutBinding((NativeAdView) rootView, adBadgeView, advertiserView, bodyView,
          callToActionButton, priceBarrier, priceView, iconView, mediaView, storeView, starRatingBar,
          headlineView, nativeAdView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
