package kg.stark.designertools.overlays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import kg.stark.designertools.R;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerOverlayTest {

    @Test
    public void theMagnifierShowsThePixelAtItsPointAndATapCopiesIt() {
        ServiceController<ColorPickerOverlay> controller = Robolectric.buildService(ColorPickerOverlay.class).create();
        ColorPickerOverlay service = controller.get();
        assertTrue(service.storage.isServiceActive());

        Bitmap screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        screen.eraseColor(0xFFFFFFFF);
        service.layoutParams.x = 40;
        service.layoutParams.y = 60;
        screen.setPixel(40, 60, 0xFF112233);
        service.showScreen(screen);

        TextView value = service.magnifier.findViewById(R.id.colorValue);
        assertEquals("#112233", value.getText().toString());
        value.performClick();
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#112233", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        controller.destroy();
        assertFalse(service.storage.isServiceActive());
    }
}
