/*
 * Shows the app's locales in a list dialog and marks the one that matches the current language. On
 * a tap it logs the choice to Firebase Analytics, stores it and dismisses the dialog after a short
 * pause. The choice is applied only in onDismiss, through the activity-scoped MainViewModel, so
 * closing the dialog without a tap leaves the locale unchanged. localeKtx must be assigned before
 * the view is ready, because building the list reads from it.
 */
package kg.stark.designertools.ui.locale

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.BundleHolder
import app.binding.ListLayoutBinding
import app.ui.MainViewModel
import app.ui2.StringExtensions
import app.ui2.autoCleared
import base.BaseBindingDialogFragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import decoration.ItemDividerDecoration
import kg.stark.designertools.ui.locale.adapter.LocaleAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locale.LocaleManager
import model.AppLocale
import model.LocaleItem
import res.Drawables
import java.util.Locale

class LocaleDialog : BaseBindingDialogFragment<ListLayoutBinding>() {

    /**
     * Holds the tapped item until onDismiss applies it; null means nothing was chosen.
     */
    private var selectedLocale: LocaleItem? = null

    /**
     * Must be set before onViewReady runs, since buildLocaleItems and logLocaleSelection read the
     * current language and locale from it.
     */
    lateinit var localeKtx: LocaleManager

    private val viewModel: MainViewModel by activityViewModels()

    private val adapter by autoCleared { LocaleAdapter() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListLayoutBinding =
        ListLayoutBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        setupList()
        // Clears any choice left from an earlier view, so a dismissal without a tap applies
        // nothing.
        selectedLocale = null
    }

    private fun setupList() {

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.recyclerView.adapter = adapter

        val items = buildLocaleItems()

        adapter.submitList(items)

        adapter.setOnItemClick { onLocaleSelected(it) }

        // The divider is optional: if the drawable cannot be resolved, the list is shown without
        // decoration.
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), Drawables.divider)

        if (dividerDrawable != null) {

            val decoration = ItemDividerDecoration(dividerDrawable)

            binding.recyclerView.addItemDecoration(decoration)

        }

    }

    private fun onLocaleSelected(item: LocaleItem) {

        logLocaleSelection(item)

        selectedLocale = item

        // Dismiss the dialog after a short delay
        viewLifecycleOwner.lifecycleScope.launch {

            // Waits 250 ms before dismissing; the job runs in the view lifecycle scope, so it is
            // cancelled if the view is destroyed first.
            delay(250L)

            dismiss()

        }

    }

    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)

        // Applying the locale here rather than on tap changes it once, after the dialog is gone;
        // the field is then reset so a later dismiss does nothing.
        selectedLocale?.let { item -> viewModel.setLocale(item.appLocale) }

        selectedLocale = null

    }

    private fun buildLocaleItems(): List<LocaleItem> {

        val languages = mutableSetOf<String>()

        val items =
            AppLocale.values().toList().map {

                // Compares only language codes, so a current locale such as en-GB checks every
                // entry whose language is en, whatever its country.
                val checked = it.locale.language == localeKtx.getLanguage()

                languages.add(it.locale.language)

                LocaleItem(appLocale = it, checked = checked)

            }

        // If the current language matches no entry, nothing was checked, so the ENGLISH item is
        // marked instead by changing its checked flag in place.
        return when (languages.contains(localeKtx.getLanguage())) {

            true -> items

            false -> items.apply {

                firstOrNull { item -> item.appLocale == AppLocale.ENGLISH }?.checked = true

            }

        }

    }

    private fun logLocaleSelection(item: LocaleItem) {

        val systemLocale = localeKtx.getLocale()

        val itemLocale = item.appLocale.locale

        val systemLocaleInfo = describeLocale(systemLocale)

        val itemLocaleInfo = describeLocale(itemLocale)

        // Records both the device locale and the tapped locale under select_locale before the
        // choice is stored.
        Firebase.analytics.logEvent(
            "select_locale",
            BundleHolder().apply {
                putString("system_locale", systemLocaleInfo)
                putString("item_locale", itemLocaleInfo)
            }.getBundle()
        )

    }

    private fun describeLocale(locale: Locale): String =

        "${with(locale) { "language: ${StringExtensions.orEmpty(language)} county:${StringExtensions.orEmpty(country)} tag:${StringExtensions.orEmpty(toLanguageTag())}" }}"

}
