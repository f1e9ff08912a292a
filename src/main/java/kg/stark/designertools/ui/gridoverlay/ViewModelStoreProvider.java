package kg.stark.designertools.ui.gridoverlay;

import androidx.lifecycle.ViewModelStore;

import callbacks.CancelCallback;

import fragments.FragmentViewModels;

import internal.Lambda;

import lang.Lazy;

public final class ViewModelStoreProvider extends Lambda implements CancelCallback {
   public final Lazy owner;

   public ViewModelStoreProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final ViewModelStore invoke() {
      // Resolves the owner only when invoked, so the store is looked up at first view-model
      // access, not at construction.
      return FragmentViewModels.getViewModelStoreOwner(this.owner).getViewModelStore();
   }
}
