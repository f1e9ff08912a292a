/*
 * Kotlin builders for a notification and its action buttons. notification runs a block on a
 * NotificationBuilder and returns the built result. ActionBuilder collects Action entries; each
 * Action turns an action string, an icon id and a title string id into a
 * NotificationCompat.Action. pendingIntent creates the broadcast PendingIntent that each action
 * fires, through OverlayLayouts.
 */
package app.overlay

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

/**
 * Builds a notification through NotificationBuilder.
 */
fun notification(context: Context, block: NotificationBuilder.() -> Unit): Notification =
    NotificationBuilder(context).apply(block).build()

/**
 * A broadcast PendingIntent for the intent the block sets up; the request code follows the
 * action, so each action keeps its own intent.
 */
fun pendingIntent(context: Context, block: Intent.() -> Unit): PendingIntent {
    // The block must set an action; without one, !! throws NullPointerException.
    val action = Intent().apply(block).action!!
    return OverlayLayouts.getBroadcastPendingIntent(context, action.hashCode(), action)
}

/**
 * Collects the notification's action buttons; each one sends its action as a broadcast.
 */
class ActionBuilder(private val context: Context) {

    private val actions = ArrayList<NotificationCompat.Action>()

    fun action(block: Action.() -> Unit) {
        // Each action is built as soon as it is added, so its title string is looked up at this
        // point.
        actions.add(Action().apply(block).build(context))
    }

    /**
     * Returns the live list rather than a copy, so actions added later also appear in it.
     */
    fun build(): List<NotificationCompat.Action> = actions

    class Action {
        private var action = ""
        /**
         * icon and title start at 0; setTitle must be called before build, because getString(0)
         * throws Resources.NotFoundException.
         */
        private var icon = 0
        private var title = 0

        fun setAction(value: String) {
            action = value
        }

        fun setIcon(@DrawableRes id: Int) {
            icon = id
        }

        fun setTitle(@StringRes id: Int) {
            title = id
        }

        fun build(context: Context): NotificationCompat.Action {
            // Copied into a local because, inside the Intent block below, the name action would
            // refer to the Intent's own action, which is still unset.
            val intentAction = action
            return NotificationCompat.Action(icon, context.getString(title),
                pendingIntent(context) { setAction(intentAction) })
        }
    }
}
