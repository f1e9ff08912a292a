package resources;

import kg.stark.designertools.R;

/** Layout resources of the view bindings (settingsLayout: the colour-picker settings screen). */
public final class LayoutIds {
    public static final int settingsLayout = R.layout.fragment_color_picker;

    private LayoutIds() {
    }
}
