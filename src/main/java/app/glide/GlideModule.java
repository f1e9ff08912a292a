/*
 * Declares the two hooks a Glide module supplies: one gets the builder for options, the other the
 * Glide instance and its registry.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

public interface GlideModule {
    void applyOptions(Context context, com.bumptech.glide.GlideBuilder options);

    void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry);
}
