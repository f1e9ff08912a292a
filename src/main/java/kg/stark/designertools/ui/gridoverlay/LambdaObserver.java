/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each onChanged passes the new value to the
 * function. equals and hashCode go by the wrapped function, so LiveData treats two adapters around
 * one function as the same observer.
 */
package kg.stark.designertools.ui.gridoverlay;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

public final class LambdaObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public LambdaObserver(Function1 function) {
      super();
      this.function = function;
   }

   @Override
   public final void onChanged(Object p0) {
      this.function.invoke(p0);
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      // Other must be both an Observer and a FunctionAdapter, so a plain Observer is never equal
      // to this adapter.
      if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      }
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
