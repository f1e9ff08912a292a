/*
 * Debounces clicks: onSafeClick runs only when at least debounceInterval milliseconds have passed
 * since the last accepted click, measured with elapsedRealtime.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SafeClickListener implements View.OnClickListener {
    /**
     * Starts at 0 and is updated only by accepted clicks, so rejected taps do not extend the wait.
     */
    public long lastClickTime;
    public int debounceInterval;
    public final Function1 onSafeClick;

    public SafeClickListener(int debounceInterval, Function1 onSafeClick) {
        Intrinsics.checkNotNullParameter(onSafeClick, "onSafeClick");
        this.debounceInterval = debounceInterval;
        this.onSafeClick = onSafeClick;
    }

    // Default-argument constructor: the interval falls back to 500 ms
    public SafeClickListener(int debounceInterval, Function1 onSafeClick, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 500 : debounceInterval, onSafeClick);
    }

    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // With a 500 ms interval, a click 300 ms after the last accepted one is dropped and one at
        // 500 ms passes.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < (long) this.debounceInterval) {
            return;
        }

        this.lastClickTime = SystemClock.elapsedRealtime();
        onSafeClick.invoke(v);
    }
}
