/*
 * Casts the result of the wrapped zero-argument function to ViewModelStoreOwner. A result of
 * another type throws ClassCastException, and null passes through unchanged.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 provider;

   public StoreOwnerProvider(Function0 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
