/*
 * Builds the navigation action to the premium screen; each call returns a new direction with no
 * arguments.
 */
package res

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.stark.designertools.R

/** Navigation actions: the paywall's way to the premium screen. */
class NavActions private constructor() {
    companion object {
        fun toDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_to_premium)
    }
}
