/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. Each onChanged value is passed
 * straight to the function, and equality and hashing follow the wrapped function, so two adapters
 * around the same function compare equal.
 */
package kg.stark.designertools.ui.premium;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        // Null is rejected here, which lets hashCode call the delegate without a null check.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        // Any object that is both an Observer and a FunctionAdapter can be equal to this one, not
        // only another ObserverAdapter.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            result = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
