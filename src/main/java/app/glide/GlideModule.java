package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

public interface GlideModule {
    void applyOptions(Context context, com.bumptech.glide.c_2 options);

    /**
     * Gets the Glide instance and its Registry, for registering components.
     */
    void registerComponents(Context context, com.bumptech.glide.b_2 glide, Registry registry);
}
