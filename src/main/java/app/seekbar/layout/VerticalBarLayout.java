/*
 * Lays out a GradientSeekBar along the y axis. The bar is centred horizontally and inset by the
 * thumb radius at top and bottom. Progress runs upward, so both the thumb placement and the touch
 * mapping invert y against the offset. Every Rect method fills and returns the one shared
 * scratchRect, so each call overwrites the previous result.
 */
package app.seekbar.layout;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar;

public final class VerticalBarLayout implements BarLayoutStrategy {
    /**
     * BOTTOM_TOP puts progress 0 at the bottom, which matches the inverted y mapping below.
     */
    public final GradientDrawable.Orientation orientation = GradientDrawable.Orientation.BOTTOM_TOP;
    /**
     * Reused by computeBarBounds, computeThumbBounds and measureBounds. computeThumbBounds reads
     * all of barBounds before it writes, so passing this same object works, but the bar bounds are
     * lost afterwards unless copied.
     */
    public final Rect scratchRect = new Rect();

    @Override
    public GradientDrawable.Orientation getOrientation() {
        return this.orientation;
    }

    @Override
    public float getProgressFromEvent(GradientSeekBar gradientSeekBar, MotionEvent motionEvent, Rect rect) {
        Intrinsics.checkNotNullParameter(gradientSeekBar, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        Intrinsics.checkNotNullParameter(rect, "barBounds");
        // y is rounded, clamped to the bar and inverted. With top 20 and bottom 220, y 70 gives 1
        // - 50 / 200 = 0.75. A touch above the bar clamps to 20 and gives 1.0, and one below gives
        // 0.0.
        int y = MathKt.roundToInt(motionEvent.getY());
        int clampedY = RangesKt.coerceIn(y, rect.top, rect.bottom);
        return 1.0f - (((float) (clampedY - rect.top)) / ((float) rect.height()));
    }

    @Override
    public Rect computeBarBounds(GradientSeekBar gradientSeekBar) {
        Intrinsics.checkNotNullParameter(gradientSeekBar, "view");
        // The left edge centres the bar in the padded width: with width 60, side padding 5 and
        // barSize 10, left is 5 + (50 - 10) / 2 = 25 and right is 35. Top and bottom are inset by
        // the thumb radius so an end thumb stays inside the padding.
        int left = gradientSeekBar.getPaddingLeft() + (((gradientSeekBar.getWidth() - gradientSeekBar.getPaddingLeft()) - gradientSeekBar.getPaddingRight()) - gradientSeekBar.getBarSize()) / 2;
        int right = gradientSeekBar.getBarSize() + left;
        int top = gradientSeekBar.getPaddingTop() + gradientSeekBar.getThumbRadius();
        int bottom = (gradientSeekBar.getHeight() - gradientSeekBar.getPaddingBottom()) - gradientSeekBar.getThumbRadius();
        this.scratchRect.set(left, top, right, bottom);
        return this.scratchRect;
    }

    @Override
    public Rect computeThumbBounds(GradientSeekBar gradientSeekBar, Rect rect) {
        Intrinsics.checkNotNullParameter(gradientSeekBar, "view");
        Intrinsics.checkNotNullParameter(rect, "barBounds");
        // The thumb centre is top + (1 - offset) * height. With top 20, height 200 and offset
        // 0.75, it lands at 70, the same point the touch mapping turns back into 0.75.
        int thumbCenterY = MathKt.roundToInt(((float) rect.top) + ((1.0f - gradientSeekBar.getOffset()) * ((float) rect.height())));
        int centerX = rect.centerX();
        int left = centerX - gradientSeekBar.getThumbRadius();
        int right = centerX + gradientSeekBar.getThumbRadius();
        int top = thumbCenterY - gradientSeekBar.getThumbRadius();
        this.scratchRect.set(left, top, right, gradientSeekBar.getThumbRadius() + thumbCenterY);
        return this.scratchRect;
    }

    @Override
    public Rect measureBounds(GradientSeekBar gradientSeekBar, int widthMeasureSpec, int heightMeasureSpec) {
        Intrinsics.checkNotNullParameter(gradientSeekBar, "view");
        // The width asks for whichever is larger, the bar or the thumb diameter, plus horizontal
        // padding. The height asks for the spec size plus vertical padding. resolveSize then
        // applies each spec's mode.
        int desiredWidth = Math.max(gradientSeekBar.getBarSize(), gradientSeekBar.getThumbRadius() * 2) + gradientSeekBar.getPaddingStart() + gradientSeekBar.getPaddingEnd();
        int desiredHeight = View.MeasureSpec.getSize(heightMeasureSpec) + gradientSeekBar.getPaddingTop() + gradientSeekBar.getPaddingBottom();
        this.scratchRect.set(0, 0, View.resolveSize(desiredWidth, widthMeasureSpec), View.resolveSize(desiredHeight, heightMeasureSpec));
        return this.scratchRect;
    }
}
