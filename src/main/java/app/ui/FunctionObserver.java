/*
 * Wraps one Kotlin function behind two interfaces: built with a Function0 it answers splash-screen
 * keep checks by calling it, built with a Function1 it observes Event values and passes each
 * unhandled content to it. The constructor used decides which call can work, since each casts the
 * stored function to its own type. Equality and hashing both follow the wrapped function.
 */
package app.ui;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.Observer;

import app.overlay.Event;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Function;

/**
 * Adapts a CancelCallback to a Splash.KeepCondition, or a handler of T to an observer of one-shot
 * events carrying T.
 */
public final class FunctionObserver<T> implements SplashScreen.KeepOnScreenCondition, FunctionAdapter, Observer<Event> {

    public final Function function;

    public FunctionObserver(Function0 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    public FunctionObserver(Function1<? super T, kotlin.Unit> onEvent) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        this.function = onEvent;
    }

    /** Hands the event's content on only the first time the event is seen. */
    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Event event) {
        Object content = event.getContentIfNotHandled();
        if (content != null) {
            ((Function1<Object, kotlin.Unit>) function).invoke(content);
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // Throws ClassCastException if built with a Function1, and NullPointerException on
        // unboxing if the function returns null.
        return (Boolean) ((Function0) function).invoke();
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a KeepOnScreenCondition and a FunctionAdapter compares equal
        // when its delegate equals this one's; hashCode uses the same delegate, so equal objects
        // hash alike.
        return obj instanceof SplashScreen.KeepOnScreenCondition
                && obj instanceof FunctionAdapter
                && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
