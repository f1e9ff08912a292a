/*
 * Static view helpers for click handling and for the offset used to slide a view out of its root.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ViewUtils {
    /** Clicks go through SafeClickListener, so a double tap acts once. */
    public static final void setOnClick(View view, Function0<Unit> onClick) {
        view.setOnClickListener(new SafeClickListener(500, v -> onClick.invoke()));
    }

    /** How far the view must move down to leave the root: its height, measured if it is not laid out. */
    public static final int hiddenOffset(View view, View root) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        // Forces the root's width and leaves height unbounded, giving the content height at that
        // width; a root not yet laid out has width zero.
        view.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}
