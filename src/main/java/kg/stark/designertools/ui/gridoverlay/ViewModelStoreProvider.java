/*
 * Returns the ViewModelStore of the owner held in a shared Lazy, resolving that owner on the first
 * call. A null owner throws NullPointerException here.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy owner;

   public ViewModelStoreProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final ViewModelStore invoke() {
      return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
   }
}
