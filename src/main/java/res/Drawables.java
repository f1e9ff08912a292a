package res;

import kg.stark.designertools.R;

/** Drawable resources (colour-picker magnifier). */
public final class Drawables {
    public static final int magnifierRing = R.drawable.magnifier_ring;

    private Drawables() {
    }
}
