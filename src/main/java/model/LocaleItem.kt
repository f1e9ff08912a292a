package model

/** One row of the language list: the language and whether it is the current one. */
data class LocaleItem(val appLocale: AppLocale, var checked: Boolean)
