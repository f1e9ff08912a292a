/*
 * A zero-argument function that returns the fragment given to its constructor on every call, so
 * GridOverlayFragment can hand itself to StoreOwnerProvider as the store owner.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
