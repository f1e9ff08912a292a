/*
 * Abstract base whose registerComponents hook does nothing until a subclass overrides it.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class RegistryModule {

    public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
    }
}
