/*
 * Builds WindowManager.LayoutParams for the app's overlay windows plus the helpers they rely on:
 * window type by API level, full window size and the highest opacity a pass-through window may
 * have. Full-screen variants are not touchable so input reaches the apps below, while the sized
 * variant accepts touches. Broadcast PendingIntents are immutable on Android 12 and later and
 * mutable before.
 */
package app.overlay

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.hardware.input.InputManager
import android.os.Build
import android.util.Size
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.RequiresApi
import app.ui2.FragmentExtensions

object OverlayLayouts {

    /**
     * Full-size pass-through overlay; from API 22 it uses the accessibility overlay type, which
     * only an accessibility service may add, and NO_LIMITS lets it extend under the system bars.
     */
    fun createOverlayLayoutParams(windowManager: WindowManager): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        val windowSize = getWindowSize(windowManager = windowManager)

        params.type = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 -> WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
            else -> WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY
        }

        params.format = PixelFormat.TRANSPARENT
        params.width = windowSize.width
        params.height = windowSize.height
        params.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE // cannot type yet
                or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        return params
    }

    /**
     * Unlike the other builders it omits NOT_TOUCHABLE, so this window receives touches, and
     * IN_SCREEN positions it relative to the whole screen.
     */
    fun createSizedLayoutParams(size: Size): WindowManager.LayoutParams
        = WindowManager.LayoutParams(
            size.width,
            size.height,
            getOverlayType(forWindowInputs = true),
            (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS),
            PixelFormat.TRANSLUCENT
        )

    /**
     * Alpha is capped at the system's maximum obscuring opacity, since on Android 12 and later
     * touches passing through a more opaque untrusted overlay are blocked.
     */
    fun createAlphaLayoutParams(context: Context): WindowManager.LayoutParams {
        val overlayType = getOverlayType(forWindowInputs = false)
        val maxObscuringOpacity = getMaxObscuringOpacity(context = context)

        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            overlayType,
            (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE),
            PixelFormat.TRANSLUCENT
        ).apply {
            alpha = maxObscuringOpacity
        }
    }

    /**
     * Same opacity cap as createAlphaLayoutParams, but sized to the full window including the
     * status bar instead of MATCH_PARENT.
     */
    fun createSizedAlphaLayoutParams(context: Context, windowManager: WindowManager): WindowManager.LayoutParams {
        val overlayType = getOverlayType(forWindowInputs = false)
        val maxObscuringOpacity = getMaxObscuringOpacity(context = context)
        val windowSize = getWindowSize(windowManager = windowManager)

        return WindowManager.LayoutParams(
            windowSize.width,
            windowSize.height,
            overlayType,
            (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS),
            PixelFormat.TRANSPARENT
        ).apply {
            alpha = maxObscuringOpacity
        }
    }

    /**
     * UPDATE_CURRENT reuses an existing PendingIntent with the same code and action and replaces
     * its extras.
     */
    fun createBroadcastPendingIntent(context: Context, code: Int, action: String)
            = PendingIntent.getBroadcast(context, code,
        Intent(action),
        (PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

    /**
     * Below Android 12 there is no limit, so 1 is returned; on 12 and later the InputManager value
     * is used, and if that call throws it is logged and 0.8 is returned.
     */
    fun getMaxObscuringOpacity(context: Context): Float {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                return (context.getSystemService(Context.INPUT_SERVICE) as InputManager)
                    .getMaximumObscuringOpacityForTouch()
            } catch (exception: Exception) {
                FragmentExtensions.logException(exception)
            }
        } else {
            return 1F
        }

        return 0.8F
    }

    /**
     * Android 11 and later measure the largest window bounds; older versions use the display's
     * real size, which includes system decorations.
     */
    fun getWindowSize(windowManager: WindowManager, includeStatusBar: Boolean = true)
        = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            getMaximumWindowSize(windowManager, includeStatusBar) else getRealScreenSize(windowManager)

    fun getRealScreenSize(manager: WindowManager): Size {
        val point = Point()
        manager.defaultDisplay.getRealSize(point)
        return Size(point.x, point.y)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    fun getMaximumWindowSize(manager: WindowManager, includeStatusBar: Boolean): Size { // API 30
        // Height adds the top system-bar inset when includeStatusBar is set: bounds of 1080x2400
        // with a top inset of 63 give 1080x2463.
        val rect = manager.maximumWindowMetrics.bounds
        val insets = manager.currentWindowMetrics
            .windowInsets
            .getInsets(WindowInsets.Type.systemBars())

        return Size(
            rect.width(),
            if (includeStatusBar) rect.height() + insets.top else rect.height()
        )
    }

    /**
     * From Android 8 every overlay uses TYPE_APPLICATION_OVERLAY and forWindowInputs is ignored;
     * only older versions choose between the system alert and system overlay types.
     */
    fun getOverlayType(forWindowInputs: Boolean = false): Int {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            }
            forWindowInputs -> {
                // need the layoutparams to receive inputs for this, but not
                // already permitted by others
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            else -> {
                WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY
            }
        }
    }

    /**
     * Picks the immutable variant on Android 12 and later, where a mutability flag is required,
     * and the legacy one, mutable by default, below.
     */
    @Suppress("Deprecation")
    fun getBroadcastPendingIntent(context: Context, code: Int, action: String)
            = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        createBroadcastPendingIntent(context, code, action)
    else
        createLegacyBroadcastPendingIntent(context, code, action)


    @Suppress("Deprecation")
    fun createLegacyBroadcastPendingIntent(context: Context, code: Int, action: String)
        = PendingIntent.getBroadcast(context, code,
            Intent(action),
            (PendingIntent.FLAG_UPDATE_CURRENT))
}
