/*
 * Binds one row of the app list. inflate builds the item_app layout, adds it to the parent when
 * asked and passes the root to bind. bind looks up the check box, icon, title and package views by
 * id in a fixed order and returns a binding that only holds these references, or throws naming the
 * first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kg.stark.designertools.R;

/**
 * Typed handles to the views of one row of the mock overlay's app list (item_app).
 */
public final class AppItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView appPackage;

  public AppItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView appPackage) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.icon = icon;
    this.title = title;
    this.appPackage = appPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for layout params; attaching is
    // done below, and with attachToParent true a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared exit: on the first missing view, id still
    // holds that view's id, so the exception below names it, e.g. a missing title leaves id equal
    // to R.id.title.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.appPackage;
      TextView appPackage = ViewBindings.findChildViewById(rootView, id);
      if (appPackage == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new AppItemBinding((LinearLayout) rootView, checkBox, icon, title, appPackage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
