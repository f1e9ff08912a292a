/*
 * AppComponentImpl returns the same lazily created LocaleManager on every call.
 */
package di

import locale.LocaleManager

/** What the app's component hands to code that is not injected (see EntryPointAccessors). */
interface AppComponent {
    fun localeKtx(): LocaleManager
}
