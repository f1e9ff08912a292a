/*
 * Builds MainActivity through its full lifecycle, makes it visible, idles the main looper and
 * prints the decor view tree depth-first. Only when the running configuration reports native
 * graphics does it render the root into an ARGB bitmap and write it as a PNG. The open class
 * carries the test, and StartAppPicture inherits the same start method, changing only the graphics
 * mode, so only that run draws.
 */
package kg.stark.designertools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kg.stark.designertools.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: starts App and MainActivity under Robolectric, prints the visible
 * screen (views with their texts) and, in native graphics mode, saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
open class StartApp {

    @Test
    fun start() {
        // visible() attaches the window so the decor view is measured and laid out; with zero
        // width or height, createBitmap below would throw.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        printView(root, 0)
        // The mode is read from the active configuration, so this is true for StartAppPicture,
        // whose annotation sets NATIVE.
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so quality 100 has no effect. use closes the stream even if
            // compress throws. The relative path resolves against the working directory, and the
            // target folder must already exist.
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved target/start-screen.png")
        }
    }

    private fun printView(view: View, depth: Int) {
        // A view that is not visible returns before printing, which skips its whole subtree as
        // well.
        if (view.visibility != View.VISIBLE) return
        // Ids with no resource entry make getResourceEntryName throw, and runCatching turns that
        // into no id.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        // Two spaces per level; a TextView with id title and text Hi at depth 2 prints four
        // spaces, then TextView #title "Hi".
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), depth + 1)
    }
}

/** The same start in native graphics mode, where the machine's Robolectric has it: it also saves the PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppPicture : StartApp()
