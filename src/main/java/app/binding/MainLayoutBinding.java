/*
 * Binds the main screen layout, a ConstraintLayout root holding a bottom navigation bar, a
 * fragment container and a toolbar, and exposes them as final fields. The one-argument inflate
 * delegates with no parent and no attachment. The three-argument inflate creates the view tree and
 * hands its root to bind, which resolves the children by id and builds the binding, or throws
 * naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import resources.LayoutIds;
import resources.ViewIds;

public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  public MainLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final BottomNavigationView bottomNavigationView,
      @NonNull final FragmentContainerView fragmentContainer,
      @NonNull final MaterialToolbar toolbar, @NonNull final ConstraintLayout contentRoot) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent the inflater gets no container to take layout parameters from, and
    // passing false keeps the null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.mainLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull final View rootView) {
    int id;
    // Ids are checked in the order bottom navigation, fragment container, toolbar; the first
    // absent one ends the block with id still holding its value.
    missingId: {
      id = ViewIds.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // contentRoot is the root itself, not a separate child, so the rootView and contentRoot
      // fields refer to the same ConstraintLayout.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      return new MainLayoutBinding((ConstraintLayout) rootView, bottomNavigationView,
          fragmentContainer, toolbar, contentRoot);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
