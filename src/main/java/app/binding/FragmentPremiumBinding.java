/*
 * Binds the premium screen: twenty child views under a LinearLayout root, covering the title and
 * caption, a video thumbnail and button, a loader, the month and year buttons, subscription and
 * plan details, price and discount texts, the trial texts and the start button. inflate creates
 * fragment_premium, adds it to the parent only when asked, and passes the root to bind. bind finds
 * each view by id in declaration order and calls the private constructor only when all twenty
 * exist; otherwise it throws naming the first missing id. The binding holds references only and
 * never changes any view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.stark.designertools.R;

/**
 * Typed handles to the premium screen's views (layout fragment_premium).
 */
public final class FragmentPremiumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleCaption;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Typed as plain View, so the layout may use any widget here; callers get View methods only,
   * unless they cast.
   */
  @NonNull
  public final View videoButton;

  /**
   * Also a plain View, so showing or hiding it works whatever widget the layout puts under this
   * id.
   */
  @NonNull
  public final View proLoader;

  /**
   * btnMonth and btnYear are plain Views, so click listeners can be set on them whatever widget
   * they are.
   */
  @NonNull
  public final View btnMonth;

  @NonNull
  public final View btnYear;

  @NonNull
  public final View subscriptionDetails;

  @NonNull
  public final View subscriptionCard;

  /**
   * Typed as plain View, like subscriptionDetails and subscriptionCard, so only visibility, clicks
   * and similar View calls are open without a cast.
   */
  @NonNull
  public final View currentSubscription;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView priceText;

  /**
   * discountTag and the two discount texts are TextViews, so callers can set their strings
   * directly.
   */
  @NonNull
  public final TextView discountTag;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final TextView discountSubtitle;

  @NonNull
  public final View premiumBenefit;

  @NonNull
  public final TextView trialPeriod;

  /**
   * Unlike btnMonth and btnYear, btnStart is a TextView, so its label can be changed without a
   * cast.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final View trialHint;

  /**
   * Private, so bind is the only way to create a binding and every field is checked non-null
   * before it is stored.
   */
  private FragmentPremiumBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView titleText,
      @NonNull final TextView titleCaption,
      @NonNull final ImageView videoThumbnail,
      @NonNull final View videoButton,
      @NonNull final View proLoader,
      @NonNull final View btnMonth,
      @NonNull final View btnYear,
      @NonNull final View subscriptionDetails,
      @NonNull final View subscriptionCard,
      @NonNull final View currentSubscription,
      @NonNull final TextView planTitle,
      @NonNull final TextView planDescription,
      @NonNull final TextView priceText,
      @NonNull final TextView discountTag,
      @NonNull final TextView discountTitle,
      @NonNull final TextView discountSubtitle,
      @NonNull final View premiumBenefit,
      @NonNull final TextView trialPeriod,
      @NonNull final TextView btnStart,
      @NonNull final View trialHint) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.titleCaption = titleCaption;
    this.videoThumbnail = videoThumbnail;
    this.videoButton = videoButton;
    this.proLoader = proLoader;
    this.btnMonth = btnMonth;
    this.btnYear = btnYear;
    this.subscriptionDetails = subscriptionDetails;
    this.subscriptionCard = subscriptionCard;
    this.currentSubscription = currentSubscription;
    this.planTitle = planTitle;
    this.planDescription = planDescription;
    this.priceText = priceText;
    this.discountTag = discountTag;
    this.discountTitle = discountTitle;
    this.discountSubtitle = discountSubtitle;
    this.premiumBenefit = premiumBenefit;
    this.trialPeriod = trialPeriod;
    this.btnStart = btnStart;
    this.trialHint = trialHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflated unattached; with attachToParent true a null parent throws
    // NullPointerException at addView below.
    final View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull final View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the block leaves id pointing at the
    // first view that was not found.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleCaption;
      TextView titleCaption = ViewBindings.findChildViewById(rootView, id);
      if (titleCaption == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoButton;
      View videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = R.id.proLoader;
      View proLoader = ViewBindings.findChildViewById(rootView, id);
      if (proLoader == null) {
        break missingId;
      }

      id = R.id.btnMonth;
      View btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btnYear;
      View btnYear = ViewBindings.findChildViewById(rootView, id);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails;
      View subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetails == null) {
        break missingId;
      }

      id = R.id.subscriptionCard;
      View subscriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCard == null) {
        break missingId;
      }

      id = R.id.currentSubscription;
      View currentSubscription = ViewBindings.findChildViewById(rootView, id);
      if (currentSubscription == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.planDescription;
      TextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.discountTag;
      TextView discountTag = ViewBindings.findChildViewById(rootView, id);
      if (discountTag == null) {
        break missingId;
      }

      id = R.id.discountTitle;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.discountSubtitle;
      TextView discountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (discountSubtitle == null) {
        break missingId;
      }

      id = R.id.premiumBenefit;
      View premiumBenefit = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefit == null) {
        break missingId;
      }

      id = R.id.trialPeriod;
      TextView trialPeriod = ViewBindings.findChildViewById(rootView, id);
      if (trialPeriod == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.trialHint;
      View trialHint = ViewBindings.findChildViewById(rootView, id);
      if (trialHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException; the arguments
      // follow the constructor's parameter order.
      return new FragmentPremiumBinding((LinearLayout) rootView, titleText, titleCaption, videoThumbnail, videoButton, proLoader, btnMonth, btnYear, subscriptionDetails, subscriptionCard, currentSubscription, planTitle, planDescription, priceText, discountTag, discountTitle, discountSubtitle, premiumBenefit, trialPeriod, btnStart, trialHint);
    }
    // Only reached through a break, with id holding the failed lookup, e.g. R.id.priceText when
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
