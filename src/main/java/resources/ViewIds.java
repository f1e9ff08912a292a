package resources;

import app.R;

/** View ids under the names the bindings use. */
public final class ViewIds {
    public static final int bottomNavigationView = R.id.bottomNavigationView;
    public static final int fragmentContainer = R.id.navHostFragment;
    public static final int toolbar = R.id.toolbar;

    private ViewIds() {
    }
}
