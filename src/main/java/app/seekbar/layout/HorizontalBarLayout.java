/*
 * Lays out a GradientSeekBar along the x axis. The bar is inset by the thumb radius at each end
 * and centred vertically. The thumb is placed at the offset along the bar, and a touch's x is
 * turned back into progress over the same bar. Every Rect method fills and returns the one shared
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

public final class HorizontalBarLayout implements BarLayoutStrategy {
    /**
     * LEFT_RIGHT puts progress 0 at the left end, which matches the x mapping below.
     */
    public final GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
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
        // x is rounded and clamped to the bar, then scaled. With left 20 and right 220, x 120
        // gives 100 / 200 = 0.5, and x 300 clamps to 220, giving 1.0. A zero-width bar makes this
        // a 0 / 0 float division.
        int x = MathKt.roundToInt(motionEvent.getX());
        int clampedX = RangesKt.coerceIn(x, rect.left, rect.right);
        return (clampedX - rect.left) / ((float) rect.width());
    }

    @Override
    public Rect computeBarBounds(GradientSeekBar gradientSeekBar) {
        Intrinsics.checkNotNullParameter(gradientSeekBar, "view");
        // Insetting both ends by the thumb radius keeps a thumb at progress 0 or 1 inside the
        // padding. The top centres the bar in the padded height: with height 100, top and bottom
        // padding 10 and barSize 20, top is 10 + (80 - 20) / 2 = 40 and bottom is 60.
        int left = gradientSeekBar.getPaddingLeft() + gradientSeekBar.getThumbRadius();
        int right = (gradientSeekBar.getWidth() - gradientSeekBar.getPaddingRight()) - gradientSeekBar.getThumbRadius();
        int top = gradientSeekBar.getPaddingTop() + ((((gradientSeekBar.getHeight() - gradientSeekBar.getPaddingTop()) - gradientSeekBar.getPaddingBottom()) - gradientSeekBar.getBarSize()) / 2);
        this.scratchRect.set(left, top, right, gradientSeekBar.getBarSize() + top);
        return this.scratchRect;
    }

    @Override
    public Rect computeThumbBounds(GradientSeekBar gradientSeekBar, Rect rect) {
        Intrinsics.checkNotNullParameter(gradientSeekBar, "view");
        Intrinsics.checkNotNullParameter(rect, "barBounds");
        // The thumb centre is left + offset * width. With left 20, width 200 and offset 0.25, it
        // is at 70, and the thumb square spans the radius on each side of that x and of the bar's
        // centerY.
        int thumbCenterX = MathKt.roundToInt(((float) rect.left) + (gradientSeekBar.getOffset() * ((float) rect.width())));
        int centerY = rect.centerY();
        int left = thumbCenterX - gradientSeekBar.getThumbRadius();
        int bottom = centerY + gradientSeekBar.getThumbRadius();
        int top = centerY - gradientSeekBar.getThumbRadius();
        this.scratchRect.set(left, top, thumbCenterX + gradientSeekBar.getThumbRadius(), bottom);
        return this.scratchRect;
    }

    @Override
    public Rect measureBounds(GradientSeekBar gradientSeekBar, int widthMeasureSpec, int heightMeasureSpec) {
        Intrinsics.checkNotNullParameter(gradientSeekBar, "view");
        // The width asks for the spec size plus horizontal padding. The height asks for whichever
        // is larger, the bar or the thumb diameter, plus vertical padding: barSize 8 with radius
        // 12 asks for 24 plus padding. resolveSize then applies each spec's mode.
        int desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec) + gradientSeekBar.getPaddingStart() + gradientSeekBar.getPaddingEnd();
        int desiredHeight = Math.max(gradientSeekBar.getBarSize(), gradientSeekBar.getThumbRadius() * 2) + gradientSeekBar.getPaddingTop() + gradientSeekBar.getPaddingBottom();
        this.scratchRect.set(0, 0, View.resolveSize(desiredWidth, widthMeasureSpec), View.resolveSize(desiredHeight, heightMeasureSpec));
        return this.scratchRect;
    }
}
