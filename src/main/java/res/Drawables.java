/*
 * Re-exports two drawable resource ids, the magnifier ring and the list divider, as constants.
 */
package res;

import kg.stark.designertools.R;

/** Drawable resources the code names through this holder (colour-picker magnifier, list divider). */
public final class Drawables {
    public static final int magnifierRing = R.drawable.magnifier_ring;
    public static final int divider = R.drawable.divider;

    private Drawables() {
    }
}
