package res;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kg.stark.designertools.R;

/**
 * Navigation from the grid settings screen to the premium screen.
 */
public final class NavActions {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final NavDirections toDirections() {
            return new ActionOnlyNavDirections(R.id.action_grid_overlay_to_premium);
        }
    }
}
