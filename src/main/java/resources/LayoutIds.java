/*
 * Maps binding-facing names to layout ids, taken from app.R rather than kg.stark.designertools.R.
 */
package resources;

import app.R;

/** Layout ids under the names the bindings use. */
public final class LayoutIds {
    public static final int mainLayout = R.layout.activity_main;
    public static final int nativeAdLayout = R.layout.native_ad_layout;
    /**
     * Despite its name, settingsLayout is the colour picker fragment's layout.
     */
    public static final int settingsLayout = R.layout.fragment_color_picker;

    private LayoutIds() {
    }
}
