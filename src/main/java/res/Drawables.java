package res;

import kg.stark.designertools.R;

/** Drawable ids the code names through this holder. */
public final class Drawables {
    public static final int divider = R.drawable.divider;

    private Drawables() {
    }
}
