/*
 * Writes a three-byte file as the portrait mockup and stores its path and an opacity of 40.
 * MockOverlay is then created, and the ImageView it adds must have alpha 0.4, hold a bitmap
 * drawable and move with offsets later changed in storage. Legacy graphics mode is pinned; there
 * the shadow decoder still yields a bitmap for these three bytes, which are not a real image.
 */
package kg.stark.designertools.overlays.mock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.preference.PreferenceManager;

import app.grid.MockupStorage;

import java.io.File;
import java.nio.file.Files;

import di.AppComponentImpl;
import kg.stark.designertools.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MockOverlayTest {

    @Test
    public void showsTheMockupAtTheStoredOpacityAndMovesWithTheOffset() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        MockupStorage storage = ((AppComponentImpl) app.generatedComponent()).mockupStorage();
        File file = new File(app.getFilesDir(), "mockup_portrait");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        String path = file.getPath();
        // commit finishes synchronously, so the plain file path is already stored under
        // URI_PORTRAIT when create reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(MockupStorage.URI_PORTRAIT, path).commit();
        storage.setOpacity(40);

        ServiceController<MockOverlay> controller = Robolectric.buildService(MockOverlay.class).create();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // Index 0 is taken to be the overlay's own window view and is cast to ImageView.
        ImageView image = (ImageView) ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windowManager)).getViews().get(0);

        assertTrue(storage.isServiceActive());
        // Opacity 40 out of 100 gives 0.4, and the delta allows for float rounding.
        assertEquals(0.4f, image.getAlpha(), 0.001f);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        // Offsets set after create, including the negative one, must reach the view once the
        // looper runs, so the overlay follows storage; -5 moves the image up by 5 pixels.
        storage.setOffsetHorizontal(30);
        storage.setOffsetVertical(-5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30f, image.getTranslationX(), 0f);
        assertEquals(-5f, image.getTranslationY(), 0f);

        controller.destroy();
        assertFalse(storage.isServiceActive());
    }
}
