/*
 * Supplies the CreationExtras used when the ViewModel is created. A non-null result from the
 * explicit provider wins. Otherwise the extras come from the defaults of the lazily resolved store
 * owner, and an owner without default-factory support gets CreationExtras.Empty.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Function0 provider;
   public final Lazy owner;

   public CreationExtrasProvider(Function0 provider, Lazy owner) {
      super(0);
      this.provider = provider;
      this.owner = owner;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 provider = this.provider;
      CreationExtras extras;
      if (provider != null) {
         extras = (CreationExtras)provider.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Reading the shared Lazy resolves the store owner on first use rather than at construction;
      // GridOverlayFragment passes a null provider, so this path always runs there.
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
      HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
