/*
 * Re-exports the magnifier's dimension resource ids as constants for code that looks them up here.
 */
package res;

import kg.stark.designertools.R;

/** Dimension resources (colour-picker magnifier). */
public final class Dimens {
    public static final int magnifierOffsetX = R.dimen.magnifier_offset_x;
    public static final int magnifierOffsetY = R.dimen.magnifier_offset_y;
    public static final int magnifierSize = R.dimen.magnifier_size;

    private Dimens() {
    }
}
