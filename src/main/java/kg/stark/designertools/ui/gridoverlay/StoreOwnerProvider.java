package kg.stark.designertools.ui.gridoverlay;

import androidx.lifecycle.ViewModelStoreOwner;

import callbacks.CancelCallback;

import internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements CancelCallback {
   public final CancelCallback provider;

   public StoreOwnerProvider(CancelCallback provider) {
      super(0);
      this.provider = provider;
   }

   /**
    * The cast throws ClassCastException when the lazy is first read if the provider's result is
    * not a ViewModelStoreOwner.
    */
   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
