package app.ui;

import androidx.core.splashscreen.SplashScreen;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Function;

/**
 * Adapts a CancelCallback to a Splash.KeepCondition.
 */
public final class FunctionObserver implements SplashScreen.KeepOnScreenCondition, FunctionAdapter {

    public final Function0 function;

    public FunctionObserver(Function0 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    /**
     * The callback result is cast to Boolean and unboxed, so a null or non-Boolean result throws.
     */
    @Override
    public final boolean shouldKeepOnScreen() {
        return (Boolean) function.invoke();
    }

    /**
     * Equal to any object that is both a KeepCondition and a FunctionAdapter wrapping an equal
     * function; hashCode uses the same function to stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SplashScreen.KeepOnScreenCondition
                && obj instanceof FunctionAdapter
                && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
