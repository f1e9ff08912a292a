/*
 * Collects a notification's icon, texts, channel, tap action and extra actions through setters,
 * then build checks them and produces an ongoing, minimum-priority notification, creating its
 * channel with low importance on Android 8 and later. Every required value must be set before
 * build.
 */
package app.overlay

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

class NotificationBuilder(private val context: Context) {

    /**
     * Zero means unset for these three resource ids, and build rejects any that stays zero.
     */
    private var icon = 0
    private var title = 0
    private var contentText = 0
    var channelId = ""
    var channelName = ""

    private val actions = ArrayList<NotificationCompat.Action>()
    /**
     * When not blank, build sets a content intent whose intent carries this action.
     */
    var action = ""

    fun setIcon(@DrawableRes id: Int) {
        icon = id
    }

    fun setTitle(@StringRes id: Int) {
        title = id
    }

    fun setContentText(@StringRes id: Int) {
        contentText = id
    }

    /**
     * Runs the block on a fresh ActionBuilder and appends all actions it builds, so repeated calls
     * add up in call order.
     */
    fun addAction(block: ActionBuilder.() -> Unit) {
        ActionBuilder(context).apply(block).apply {
            actions.addAll(build())
        }
    }

    /**
     * Checks run in order, so the first missing value decides the IllegalArgumentException
     * message.
     */
    fun build(): Notification {
        if (icon == 0) {
            throw IllegalArgumentException("Icon required")
        }

        if (title == 0) {
            throw IllegalArgumentException("Title required")
        }

        if (contentText == 0) {
            throw IllegalArgumentException("Content Text required")
        }

        if (channelId.isBlank()) {
            throw IllegalArgumentException("Channel ID Text required")
        }

        if (channelName.isBlank()) {
            throw IllegalArgumentException("Channel Name Text required")
        }


        val builder = NotificationCompat.Builder(context, channelId)
        .apply {
            setSmallIcon(icon)
            setContentTitle(context.getString(title))
            setContentText(context.getString(contentText))
            // The same text is used as big text so the full string shows when the notification is
            // expanded.
            setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(contentText)))
            priority = NotificationCompat.PRIORITY_MIN
            setOngoing(true)

            if (action.isNotBlank())
                setContentIntent(pendingIntent(context) { setAction(this@NotificationBuilder.action) })

            actions.forEach {
                addAction(it)
            }
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; below that NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId(channelId)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        return builder.build()
    }
}
