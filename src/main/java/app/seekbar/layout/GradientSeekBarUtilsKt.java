/*
 * Static helpers for GradientSeekBar: clamp a value to the unit range, read the alpha of the bar's
 * ARGB colour, and turn one ARGB colour into a transparent-to-opaque gradient of the same RGB.
 */
package app.seekbar.layout;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import kg.stark.designertools.colorwheel.gradientseekbar.GradientSeekBar;

public abstract class GradientSeekBarUtilsKt {
    /**
     * Delegates to clampUnitValue, so both names give identical results.
     */
    public static final float clampUnit(float value) {
        return clampUnitValue(value);
    }

    /**
     * Values outside 0 to 1 snap to the nearest end: 1.3 becomes 1.0 and -0.2 becomes 0.0.
     */
    public static final float clampUnitValue(float value) {
        return RangesKt.coerceIn(value, 0.0f, 1.0f);
    }

    public static final int getArgbAlpha(GradientSeekBar gradientSeekBar) {
        Intrinsics.checkNotNullParameter(gradientSeekBar, "<this>");
        return Color.alpha(gradientSeekBar.getArgb());
    }

    /**
     * The thumb offset becomes alpha / 255, so alpha 128 puts the thumb at about 0.502. The
     * gradient then runs from alpha 0 to alpha 255 of the same RGB.
     */
    public static final void applyArgbToBar(GradientSeekBar gradientSeekBar, int argb) {
        Intrinsics.checkNotNullParameter(gradientSeekBar, "<this>");
        gradientSeekBar.setOffset(Color.alpha(argb) / 255.0f);
        gradientSeekBar.setColors(ColorUtils.setAlphaComponent(argb, 0), ColorUtils.setAlphaComponent(argb, 255));
    }

    /**
     * Sets the same gradient as applyArgbToBar but leaves the offset where it was.
     */
    public static final void applyArgbRange(GradientSeekBar gradientSeekBar, int argb) {
        Intrinsics.checkNotNullParameter(gradientSeekBar, "<this>");
        gradientSeekBar.setColors(ColorUtils.setAlphaComponent(argb, 0), ColorUtils.setAlphaComponent(argb, 255));
    }
}
