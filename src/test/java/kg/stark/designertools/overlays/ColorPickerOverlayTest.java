/*
 * Creates ColorPickerOverlay as a service and feeds it a 100 by 100 white bitmap with one coloured
 * pixel at the overlay window's position. The magnifier must report that pixel's colour, keep its
 * target rectangle and colour text inside its own bounds, and copy the code to the clipboard when
 * the text is tapped. The service's storage, layoutParams and magnifier fields are read directly,
 * and the active flag must be set after create and cleared after destroy.
 */
package kg.stark.designertools.overlays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import kg.stark.designertools.R;
import kg.stark.designertools.widgets.MagnifierView;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerOverlayTest {

    @Test
    public void theMagnifierShowsThePixelAtItsPointAndATapCopiesIt() {
        ServiceController<ColorPickerOverlay> controller = Robolectric.buildService(ColorPickerOverlay.class).create();
        ColorPickerOverlay service = controller.get();
        assertTrue(service.storage.isServiceActive());

        Bitmap screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        screen.eraseColor(0xFFFFFFFF);
        // The sampled pixel follows the window's x and y, so with x 40 and y 60 the coloured pixel
        // is placed at (40, 60).
        service.layoutParams.x = 40;
        service.layoutParams.y = 60;
        screen.setPixel(40, 60, 0xFF112233);
        service.showScreen(screen);

        // Idling runs posted layout and text updates before the views are measured against each
        // other.
        shadowOf(Looper.getMainLooper()).idle();

        // The window as added holds the whole magnified circle and the colour text.
        MagnifierView magnifier = service.magnifier;
        TextView value = magnifier.findViewById(R.id.colorValue);
        // 0xFF112233 shows as #112233: the alpha byte is dropped and red, green and blue follow as
        // hex pairs.
        assertEquals("#112233", value.getText().toString());
        assertTrue(magnifier.targetRect.right <= magnifier.getWidth() && magnifier.targetRect.bottom <= magnifier.getHeight());
        assertTrue(value.getRight() <= magnifier.getWidth() && value.getBottom() <= magnifier.getHeight());
        // A tap on the text, through the window, copies the code.
        float x = (value.getLeft() + value.getRight()) / 2f;
        float y = (value.getTop() + value.getBottom()) / 2f;
        // DOWN then UP at one point, in the magnifier's own coordinates, form a click on whatever
        // lies under the text's centre.
        magnifier.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        magnifier.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the same text that is shown, again without alpha.
        assertEquals("#112233", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        controller.destroy();
        // Destroying the service clears the active flag that create set.
        assertFalse(service.storage.isServiceActive());
    }
}
