/*
 * Re-exports the string id of the colour-copied message.
 */
package res;

import kg.stark.designertools.R;

/** String resources of the colour-picker overlay. */
public final class Strings {
    public static final int colorCopied = R.string.color_copied;

    private Strings() {
    }
}
