/*
 * Chooses the ViewModelProvider.Factory for a lazily created ViewModel. It uses the store owner's
 * default factory when the owner offers one and it is non-null, and otherwise falls back to the
 * fragment's own default factory.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy owner;

   public FactoryProvider(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
      HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null;
      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }

      // Reached when the owner does not implement HasDefaultViewModelProviderFactory or returns
      // null; in GridOverlayFragment the owner is that same fragment, so both paths ask one
      // object.
      factory = this.fragment.getDefaultViewModelProviderFactory();
      return factory;
   }
}
