/*
 * Runs a foreground service that puts a full-window view over other apps and draws a grid,
 * optional keylines and edge markers on it. setupOverlay adds the view, registers a receiver for
 * three action strings and posts the notification whose buttons send those same strings, so hide,
 * show and stop travel from the notification through the receiver back into the service. Hiding
 * fades the view out and removes it from the window manager, and showing re-adds the same view
 * with the saved layout params. The view reads its colours, grid size and keyline flag from
 * GridSettings and redraws when that object reports changes.
 */
package kg.stark.designertools.overlays

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.WindowManager
import app.grid.GridSettings
import app.overlay.OverlayLayouts
import app.overlay.notification
import app.service.OverlayService
import kg.stark.designertools.R
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.OneShotPreDrawListener

/**
 * Foreground service that displays a grid overlay on top of other apps.
 */
class GridOverlay : OverlayService() {
    
    // Services
    lateinit var storage: GridSettings
    lateinit var preferences: SharedPreferences
    private lateinit var windowManager: WindowManager
    private lateinit var windowParams: WindowManager.LayoutParams
    /**
     * Nullable so onDestroy unregisters only a receiver that setupOverlay actually created.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Kept after hiding so restoreOverlay can re-add the same view; cleared only once onDestroy's
     * fade-out finishes.
     */
    private var overlayView: OverlayView? = null
    
    /**
     * storage must already be set here, because it is lateinit and is read both by the OverlayView
     * constructor inside setupOverlay and right after it.
     */
    override fun onCreate() {
        super.onCreate()
        
        setupOverlay()
        storage.setServiceActive(true)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        
        // The hide is animated, so the view is removed and the field cleared in the end action,
        // after the rest of onDestroy has run.
        hideOverlay { overlayView = null }
        receiver?.let { 
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                // Receiver was already unregistered or never registered
            }
        }
        receiver = null
        storage.setServiceActive(false)
    }
    
    /**
     * Sets up the overlay window, the broadcast receiver and the foreground notification.
     */
    private fun setupOverlay() {
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Stored in a field because restoreOverlay re-adds the view with these same params.
        windowParams = OverlayLayouts.createAlphaLayoutParams(baseContext)

        overlayView = OverlayView(this)
        
        try {
            windowManager.addView(overlayView, windowParams)
        } catch (e: Exception) {
            // The overlay could not be added, so the service stops
            storage.setServiceActive(false)
            stopSelf()
        }
        
        // Fade in once the view is about to be drawn
        overlayView?.let { view ->
            OneShotPreDrawListener.add(view, Runnable {
                // The listener fires once, before the first draw, and then removes itself, so
                // later redraws do not restart the fade.
                overlayView?.animate()?.alpha(1f)
            })
        }
        
        // The action strings must match those buildNotification puts on its buttons, or taps never
        // reach onReceive.
        receiver = createReceiver()
        val receiverFilter = IntentFilter().apply {
            addAction("hide_grid_overlay")
            addAction("show_grid_overlay")
            addAction("stop_grid_overlay")
        }

        // From API 33 an export flag is accepted here; RECEIVER_EXPORTED lets broadcasts sent from
        // outside the app reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, receiverFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(receiver, receiverFilter)
        }

        // The service starts in the visible state, so the first notification offers hide rather
        // than show.
        startForeground(notificationId, buildNotification(true))
    }
    
    /**
     * Updates the notification state.
     */
    private fun updateNotification(isGridVisible: Boolean) {
        // Posting under the same id replaces the current notification instead of adding a second
        // one.
        postNotification(notificationId, buildNotification(isGridVisible))
    }
    
    /**
     * Creates broadcast receiver for handling the notification actions.
     */
    private fun createReceiver(): BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "hide_grid_overlay" -> hideOverlay {
                    // The notification switches to its show button only after the fade ends and
                    // the view has been removed.
                    updateNotification(isGridVisible = false)
                }
                "show_grid_overlay" -> restoreOverlay()
                "stop_grid_overlay" -> {
                    // Removes the foreground notification before asking the service to stop, which
                    // leads to onDestroy.
                    stopForegroundById(notificationId)
                    stopSelf()
                }
            }
        }
    }
    
    /**
     * Builds the foreground service notification.
     */
    private fun buildNotification(isGridVisible: Boolean): Notification {
        // Each value toggles on visibility: when visible the button sends hide_grid_overlay with a
        // pause icon, and when hidden it sends show_grid_overlay with a play icon.
        val contentTextResId = if (isGridVisible) R.string.description_hide else R.string.description_show
        val intentAction = if (isGridVisible) "hide_grid_overlay" else "show_grid_overlay"
        val actionIconResId = if (isGridVisible) R.drawable.ic_pause else R.drawable.ic_play
        val actionTitleResId = if (isGridVisible) R.string.action_hide else R.string.action_show
        return notification(baseContext) {
            channelId = "7002"
            channelName = "GridOverlay"
            setIcon(R.drawable.ic_notification)
            setTitle(R.string.notification_title)
            setContentText(contentTextResId)
            action = intentAction

            addAction {
                action {
                    setAction(intentAction)
                    setIcon(actionIconResId)
                    setTitle(actionTitleResId)
                }

                action {
                    setAction("stop_grid_overlay")
                    setIcon(R.drawable.ic_stop)
                    setTitle(R.string.action_stop)
                }
            }
        }
    }
    
    /**
     * Fades the overlay out, removes it from the window and then runs the end action.
     */
    private fun hideOverlay(endAction: () -> Unit) {
        // With no view the end action still runs at once, so the caller's follow-up step is never
        // skipped.
        if (overlayView == null) {
            endAction()
            return
        }
        // overlayView is read again when the animation ends, so it refers to whatever the field
        // holds at that moment.
        overlayView?.animate()?.alpha(0f)?.withEndAction {
            overlayView?.alpha = 0f
            removeOverlay(overlayView)
            endAction()
        }
    }

    private fun removeOverlay(view: View?) {
        // The attachment check keeps a repeated hide from removing a view that is already out of
        // the window manager.
        if (view != null && view.isAttachedToWindow) {
            windowManager.removeView(view)
        }
    }

    /**
     * Restores a previously hidden overlay.
     */
    private fun restoreOverlay() {
        overlayView?.let { 
            // Showing an already attached view does nothing, so repeated show broadcasts are
            // harmless; re-adding triggers onAttachedToWindow, which re-registers the settings
            // listener and reloads settings.
            if (!it.isAttachedToWindow) {
                windowManager.addView(it, windowParams)
                updateNotification(isGridVisible = true)
                
                // Animate fade in
                it.animate()?.alpha(1f)
            }
        }
    }
    
    /**
     * Custom view that draws the grid overlay.
     */
    inner class OverlayView(context: Context) : View(context), GridSettings.GridListener {
        
        /**
         * These rectangles are assigned only in onSizeChanged, which runs on the first layout
         * before onDraw reads them.
         */
        private lateinit var firstKeylineRect: RectF
        private lateinit var secondKeylineRect: RectF
        private lateinit var thirdKeylineRect: RectF
        private lateinit var verticalGridMarkerBounds: Rect
        private lateinit var horizontalGridMarkerLeftBounds: Rect
        private lateinit var horizontalGridMarkerRightBounds: Rect
        private lateinit var firstKeylineMarkerBounds: Rect
        private lateinit var secondKeylineMarkerBounds: Rect
        private lateinit var thirdKeylineMarkerBounds: Rect
        
        private var showKeylines: Boolean = false
        
        /**
         * Stored in pixels: the dp values from storage are multiplied by density, e.g. 8 dp at
         * density 2.5 gives 20 px.
         */
        private var gridSize: SizeF = SizeF(0f, 0f)
        private val density = resources.displayMetrics.density
        
        /**
         * Grid lines are 1 dp thick.
         */
        private val gridPaint = Paint().apply { strokeWidth = density }
        private val keylinePaint = Paint()

        /**
         * mutate gives this drawable its own state, so tinting it with the grid colour does not
         * carry over to keylineMarker, which loads the same resource and is tinted with the
         * keyline colour.
         */
        private val horizontalLeftMarker = loadDrawable(R.drawable.overlay_marker_horizontal).mutate()
        private val keylineMarker = loadDrawable(R.drawable.overlay_marker_horizontal)
        private val horizontalRightMarker = loadDrawable(R.drawable.overlay_marker_horizontal_mirrored)
        private val verticalMarker = loadDrawable(R.drawable.overlay_marker_vertical)
        
        private val keylineStrokeWidth = 1.5f * density
        
        /**
         * Loads settings at construction so paints and sizes hold stored values even before the
         * view is attached.
         */
        init {
            loadSettings()
        }
        
        private fun loadDrawable(resId: Int): Drawable {
            // Throws if the resource cannot be loaded, which makes a missing drawable fail when
            // the view is constructed.
            return AppCompatResources.getDrawable(context, resId)!!
        }
        
        private fun loadSettings() {
            showKeylines = storage.getShowKeylines()
            gridPaint.color = storage.getLineColor()
            keylinePaint.color = storage.getKeylineColor()
            gridSize = storage.getGridSize().let { size ->
                SizeF(size.width * density, size.height * density)
            }
        }
        
        override fun onAttachedToWindow() {
            // Settings are loaded again after registering, so changes made while the view was
            // detached show up when it is re-added.
            storage.registerListener(this)
            loadSettings()
            super.onAttachedToWindow()
        }
        
        override fun onDetachedFromWindow() {
            storage.unregisterListener()
            super.onDetachedFromWindow()
        }
        
        /**
         * Drawing order puts keyline fills over the grid and both kinds of markers on top of
         * everything.
         */
        override fun onDraw(canvas: Canvas) {
            drawGrid(canvas)
            if (showKeylines) {
                drawKeylines(canvas)
            }
            drawMarkers(canvas)
            if (showKeylines) {
                drawKeylineMarkers(canvas)
            }
        }
        
        private fun drawGrid(canvas: Canvas) {
            var x = 0f
            // A line is drawn at each multiple of the step below the width, e.g. width 1080 and
            // step 20 give lines at 0 to 1060; ending at height - 1 keeps each line inside the
            // view.
            while (x < width) {
                canvas.drawLine(x, 0f, x, height - 1f, gridPaint)
                x += gridSize.width
            }
            var y = 0f
            while (y < height) {
                canvas.drawLine(0f, y, width - 1f, y, gridPaint)
                y += gridSize.height
            }
        }
        
        private fun drawKeylines(canvas: Canvas) {
            val viewHeight = height.toFloat()
            // The paint's alpha is halved for the fills and then restored, e.g. 255 becomes 127,
            // so the borders below draw at full opacity.
            val alpha = keylinePaint.alpha

            // Draw semi-transparent rectangles
            keylinePaint.alpha = (alpha * 0.5f).toInt()
            canvas.drawRect(firstKeylineRect, keylinePaint)
            canvas.drawRect(secondKeylineRect, keylinePaint)
            canvas.drawRect(thirdKeylineRect, keylinePaint)
            keylinePaint.alpha = alpha

            // Draw keyline borders
            val defaultStrokeWidth = keylinePaint.strokeWidth
            // Borders sit on the inner edge of each band: the right edges of the two left bands
            // and the left edge of the right band.
            keylinePaint.strokeWidth = keylineStrokeWidth
            canvas.drawLine(firstKeylineRect.right, 0f, firstKeylineRect.right, viewHeight, keylinePaint)
            canvas.drawLine(secondKeylineRect.right, 0f, secondKeylineRect.right, viewHeight, keylinePaint)
            canvas.drawLine(thirdKeylineRect.left, 0f, thirdKeylineRect.left, viewHeight, keylinePaint)
            keylinePaint.strokeWidth = defaultStrokeWidth
        }
        
        private fun drawMarkers(canvas: Canvas) {
            // The tint is reapplied on every draw because the line colour can change through
            // onLineColorChanged.
            verticalMarker.setTint(gridPaint.color)
            verticalMarker.bounds = verticalGridMarkerBounds
            verticalMarker.draw(canvas)

            horizontalLeftMarker.setTint(gridPaint.color)
            horizontalLeftMarker.bounds = horizontalGridMarkerLeftBounds
            horizontalLeftMarker.draw(canvas)

            horizontalRightMarker.setTint(gridPaint.color)
            horizontalRightMarker.bounds = horizontalGridMarkerRightBounds
            horizontalRightMarker.draw(canvas)
        }

        private fun drawKeylineMarkers(canvas: Canvas) {
            // One drawable is drawn three times by moving its bounds before each draw.
            keylineMarker.setTint(keylinePaint.color)
            keylineMarker.bounds = firstKeylineMarkerBounds
            keylineMarker.draw(canvas)

            keylineMarker.bounds = secondKeylineMarkerBounds
            keylineMarker.draw(canvas)

            keylineMarker.bounds = thirdKeylineMarkerBounds
            keylineMarker.draw(canvas)
        }
        
        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)

            val metrics = resources.displayMetrics

            // Markers are 10 dp by 6 dp; at density 3 that is 30 by 18 px, with the horizontal
            // markers turned so their height is the longer side.
            val markerSizeW = (10 * metrics.density).toInt()
            val markerSizeH = (6 * metrics.density).toInt()

            verticalGridMarkerBounds = Rect(
                (24 * metrics.density).toInt(),
                0,
                (24 * metrics.density).toInt() + markerSizeW,
                markerSizeH
            )

            val marginTop = (8 * metrics.density).toInt()
            horizontalGridMarkerLeftBounds = Rect(
                0,
                marginTop,
                markerSizeH,
                marginTop + markerSizeW
            )

            // Right-side positions come from the display width in displayMetrics, not from the new
            // view width w.
            horizontalGridMarkerRightBounds = Rect(
                metrics.widthPixels - markerSizeH + 1,
                marginTop,
                metrics.widthPixels - markerSizeH + 1 + markerSizeH,
                marginTop + markerSizeW
            )

            firstKeylineMarkerBounds = Rect(
                (16 * metrics.density).toInt(),
                marginTop,
                (16 * metrics.density).toInt() + markerSizeH,
                marginTop + markerSizeW
            )

            secondKeylineMarkerBounds = Rect(
                (72 * metrics.density).toInt(),
                marginTop,
                (72 * metrics.density).toInt() + markerSizeH,
                marginTop + markerSizeW
            )

            // This marker starts at width minus 16 dp, the same x at which drawKeylines draws the
            // third border.
            thirdKeylineMarkerBounds = Rect(
                metrics.widthPixels - (16 * metrics.density).toInt(),
                marginTop,
                metrics.widthPixels - (16 * metrics.density).toInt() + markerSizeH,
                marginTop + markerSizeW
            )

            // Keyline bands cover 0 to 16 dp, 56 to 72 dp and the last 16 dp of the display width,
            // each spanning the full view height.
            firstKeylineRect = RectF(
                0f,
                0f,
                16 * metrics.density,
                height.toFloat()
            )

            secondKeylineRect = RectF(
                56 * metrics.density,
                0f,
                72 * metrics.density,
                height.toFloat()
            )

            thirdKeylineRect = RectF(
                metrics.widthPixels - 16 * metrics.density,
                0f,
                metrics.widthPixels.toFloat(),
                height.toFloat()
            )
        }
        
        override fun onKeylineColorChanged(newColor: Int) {
            // Each settings callback updates the drawing state and calls invalidate, so the change
            // is shown on the next frame.
            keylinePaint.color = newColor
            invalidate()
        }
        
        override fun onGridSizeChanged(pixelSize: Size) {
            // Scaled by density in the same way as loadSettings, so both paths give the same pixel
            // step.
            gridSize = SizeF(density * pixelSize.width, density * pixelSize.height)
            invalidate()
        }
        
        override fun onLineColorChanged(newColor: Int) {
            gridPaint.color = newColor
            invalidate()
        }
        
        override fun onShowKeylinesChanged(enabled: Boolean) {
            showKeylines = enabled
            invalidate()
        }
    }
    
    companion object {
        /**
         * Derived from the class object's hash, so startForeground and every later update share
         * one id for as long as the process runs.
         */
        private val notificationId = GridOverlay::class.java.hashCode()
    }
}
