/*
 * Offers the navigation action from the mock tune screen to the app list through a static factory.
 */
package kg.stark.designertools.ui.mockoverlay.tune;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kg.stark.designertools.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * actionMockTuneToApps() always returns a new argument-less direction for R.id.action_mock_tune_to_apps.
 */
public abstract class MockTuneDirections {
    /**
     * The one shared factory; callers reach actionMockTuneToApps through it instead of building
     * their own.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory() {
        }

        /**
         * The marker is ignored. This only delegates to the no-arg constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionMockTuneToApps() {
            return new ActionOnlyNavDirections(R.id.action_mock_tune_to_apps);
        }
    }
}
