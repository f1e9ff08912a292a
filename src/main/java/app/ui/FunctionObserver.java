package app.ui;

import splash.Splash;

import runtime.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import callbacks.CancelCallback;

import functions.FunctionType;

/**
 * Adapts a CancelCallback to a Splash.KeepCondition.
 */
public final class FunctionObserver implements Splash.KeepCondition, FunctionAdapter {

    public final CancelCallback function;

    public FunctionObserver(CancelCallback function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final FunctionType getFunction() {
        return function;
    }

    /**
     * The callback result is cast to Boolean and unboxed, so a null or non-Boolean result throws.
     */
    @Override
    public final boolean shouldKeep() {
        return (Boolean) function.invoke();
    }

    /**
     * Equal to any object that is both a KeepCondition and a FunctionAdapter wrapping an equal
     * function; hashCode uses the same function to stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Splash.KeepCondition
                && obj instanceof FunctionAdapter
                && Intrinsics.areEqual(getFunction(), ((FunctionAdapter) obj).getFunction());
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
