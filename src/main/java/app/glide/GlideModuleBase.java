/*
 * Abstract base that turns manifest parsing on by default and adds an empty options hook to the
 * registry hook it inherits.
 */
package app.glide;

import android.content.Context;

public abstract class GlideModuleBase extends RegistryModule {

    public boolean isManifestParsingEnabled() {
        return true;
    }

    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder options) {
    }
}
