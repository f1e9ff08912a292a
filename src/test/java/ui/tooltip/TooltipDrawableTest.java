/*
 * With no background tint given, the tooltip's fill must equal black at alpha 153 composited over
 * white at alpha 229.
 */
package ui.tooltip;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.graphics.ColorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TooltipDrawableTest {

    @Test
    public void withoutABackgroundTintTheFillLayersTheTextColourOverTheBackground() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light);
        // The null attribute set and zero style values make the drawable take all its values from
        // the Material light theme.
        TooltipDrawable tooltip = TooltipDrawable.createFromAttributes(context, null, 0, 0);
        // compositeColors takes the foreground colour first.
        int expected = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(Color.BLACK, 153), ColorUtils.setAlphaComponent(Color.WHITE, 229));
        assertEquals(expected, tooltip.getFillColor().getDefaultColor());
    }
}
