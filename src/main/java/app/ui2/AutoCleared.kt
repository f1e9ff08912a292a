package app.ui2

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** Kotlin delegate over FragmentBindings.autoCleared: the value is dropped when the fragment is destroyed. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Fragment.autoCleared(initializer: () -> T): ReadOnlyProperty<Fragment, T> =
    FragmentBindings.autoCleared(this, initializer) as ReadOnlyProperty<Fragment, T>
