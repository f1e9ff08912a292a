/*
 * Wraps two action ids of the navigation graph as argument-free NavDirections objects.
 */
package app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** Directions of the main graph that the toolbar menu follows. */
object AppNavigation {
    fun actionToShortcut(): NavDirections = ActionOnlyNavDirections(R.id.action_to_shortcut)

    fun actionToLanguages(): NavDirections = ActionOnlyNavDirections(R.id.action_to_languages)
}
