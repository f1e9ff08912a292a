package kg.stark.designertools.overlays.mock

import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.view.WindowManager
import android.widget.ImageView
import app.grid.MockupStorage
import app.overlay.OverlayLayouts
import app.overlay.notification
import app.service.OverlayService
import app.model.Orientation
import kg.stark.designertools.R

/**
 * Foreground service that shows the stored mockup image for the current orientation over other
 * apps, at the stored opacity and offsets, following changes through MockupStorage.Listener.
 */
class MockOverlay : OverlayService(), MockupStorage.Listener {

    lateinit var storage: MockupStorage
    private lateinit var windowManager: WindowManager
    private var imageView: ImageView? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        val view = ImageView(this)
        view.scaleType = ImageView.ScaleType.FIT_START
        imageView = view
        showImage()
        onOpacityChanged(storage.opacity)
        onOffsetChanged(Point(storage.offsetVertical, storage.offsetHorizontal))
        windowManager.addView(view, OverlayLayouts.createSizedAlphaLayoutParams(this, windowManager))

        storage.addListener(this)
        storage.setServiceActive(true)
        startForeground(NOTIFICATION_ID, buildNotification())
    }

    override fun onDestroy() {
        storage.removeListener(this)
        imageView?.let { windowManager.removeView(it) }
        imageView = null
        storage.setServiceActive(false)
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        showImage()
    }

    override fun onOpacityChanged(opacity: Int) {
        imageView?.alpha = opacity / 100f
    }

    // MockupStorage sends Point(vertical, horizontal).
    override fun onOffsetChanged(offset: Point) {
        imageView?.translationX = offset.y.toFloat()
        imageView?.translationY = offset.x.toFloat()
    }

    override fun onUriChanged(orientation: Orientation, uri: String?) {
        showImage()
    }

    private fun showImage() {
        val uri = storage.getUri(resources.configuration.orientation)
        imageView?.setImageURI(null)
        imageView?.setImageURI(uri?.let { Uri.parse(it) })
    }

    private fun buildNotification() = notification(this) {
        channelId = CHANNEL_ID
        channelName = getString(R.string.mock_overlay_channel_name)
        setIcon(R.drawable.ic_mock_overlay)
        setTitle(R.string.mock_overlay_notification_title)
        setContentText(R.string.mock_overlay_channel_name)
    }

    companion object {
        private const val CHANNEL_ID = "mock_overlay"
        private const val NOTIFICATION_ID = 2
    }
}
