/*
 * Re-exports the string ids of the mock overlay and colour picker tile labels as constants.
 */
package res;

import kg.stark.designertools.R;

/** String ids of the quick-settings tiles. */
public final class OverlayStringIds {
    public static final int mockOverlayTileLabel = R.string.mock_overlay_tile_label;
    public static final int colorPickerTileLabel = R.string.color_picker_tile_label;

    private OverlayStringIds() {
    }
}
