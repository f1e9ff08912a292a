/*
 * Re-exports the colour value view's id as a constant.
 */
package res;

import kg.stark.designertools.R;

/** View ids of the colour-picker overlay layout. */
public final class Ids {
    public static final int colorValue = R.id.colorValue;

    private Ids() {
    }
}
