/*
 * Defines the geometry each bar orientation supplies to a GradientSeekBar: the bar and thumb
 * rectangles, how a touch maps to progress, the gradient direction and the measured size.
 */
package app.seekbar.layout;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar;

public interface BarLayoutStrategy {
    Rect computeBarBounds(GradientSeekBar gradientSeekBar);

    Rect computeThumbBounds(GradientSeekBar gradientSeekBar, Rect rect);

    float getProgressFromEvent(GradientSeekBar gradientSeekBar, MotionEvent motionEvent, Rect rect);

    GradientDrawable.Orientation getOrientation();

    /**
     * In the implementations shown, the result is a Rect at the origin whose right and bottom hold
     * the resolved width and height.
     */
    Rect measureBounds(GradientSeekBar gradientSeekBar, int widthMeasureSpec, int heightMeasureSpec);
}
