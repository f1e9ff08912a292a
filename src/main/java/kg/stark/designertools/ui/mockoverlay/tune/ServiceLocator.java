package kg.stark.designertools.ui.mockoverlay.tune;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.res.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * create() always returns a new argument-less direction for ViewIds.ACTION_NAVIGATE.
 */
public abstract class ServiceLocator {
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

        public final NavDirections create() {
            return new ActionOnlyNavDirections(ViewIds.ACTION_NAVIGATE);
        }
    }
}
