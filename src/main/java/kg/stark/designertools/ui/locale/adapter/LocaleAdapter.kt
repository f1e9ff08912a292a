/*
 * Binds LocaleItem rows into a RecyclerView. ListAdapter diffs each submitted list against the
 * previous one through DIFF, so only rows whose item changed are rebound. A row click passes that
 * row's item to the listener given to setOnItemClick.
 */
package kg.stark.designertools.ui.locale.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kg.stark.designertools.R
import model.LocaleItem

/** Language rows: flag, the language's own name and a check mark on the current one. */
class LocaleAdapter : ListAdapter<LocaleItem, LocaleAdapter.ViewHolder>(DIFF) {

    /**
     * Read when a row is clicked, not when it is bound, so a listener set later still applies to
     * rows already bound; while it is null, clicks do nothing.
     */
    private var onItemClick: ((LocaleItem) -> Unit)? = null

    fun setOnItemClick(listener: (LocaleItem) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_locale, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val locale = item.appLocale.locale
        holder.flag.setImageResource(item.appLocale.iconRes)
        // The locale is named in its own language, e.g. Locale.FRENCH shows as français whatever
        // the device language is.
        holder.name.text = locale.getDisplayName(locale)
        holder.check.visibility = if (item.checked) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.localeFlag)
        val name: TextView = view.findViewById(R.id.localeName)
        val check: ImageView = view.findViewById(R.id.localeCheck)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LocaleItem>() {
            // The same language means the same row, so a changed checked flag rebinds that row in
            // place instead of replacing it.
            override fun areItemsTheSame(oldItem: LocaleItem, newItem: LocaleItem) = oldItem.appLocale == newItem.appLocale
            override fun areContentsTheSame(oldItem: LocaleItem, newItem: LocaleItem) = oldItem == newItem
        }
    }
}
