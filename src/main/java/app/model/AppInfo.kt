package app.model

import android.graphics.drawable.Drawable

/** An installed app in the mock overlay's app list. */
data class AppInfo(
    val icon: Drawable?,
    val title: CharSequence,
    val packageName: String,
    var isChecked: Boolean,
)
