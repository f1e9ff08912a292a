package app.ui2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

public abstract class ImageLoader {
    /**
     * callback fires when the load finishes, whether it failed or succeeded.
     */
    public static final void loadImage(ImageView imageView, String path, final h7.a_2 callback) {
        i7.m_2.f(imageView, "<this>");
        i7.m_2.f(path, "path");

        ((com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.u(imageView)
                .s(path)
                .z0(new N1.g_2() {
                    @Override
                    public boolean d(GlideException glideException, Object model, O1.h_2 target, boolean isFirstResource) {
                        i7.m_2.f(target, "target");
                        if (callback != null) {
                            callback.c();
                        }
                        // Returning false lets Glide go on to handle the failure on the target
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean j(Object obj, Object obj2, O1.h_2 h_, v1.a_2 dataSource, boolean z) {
                        // Forwards to a, casting the loaded resource to Drawable.
                        return a((Drawable) obj, obj2, h_, dataSource, z);
                    }

                    public boolean a(Drawable resource, Object model, O1.h_2 target, v1.a_2 dataSource, boolean isFirstResource) {
                        i7.m_2.f(resource, "resource");
                        i7.m_2.f(model, "model");
                        i7.m_2.f(dataSource, "dataSource");

                        if (callback != null) {
                            callback.c();
                        }
                        // Returning false lets Glide still set the drawable on the target.
                        return false;
                    }
                }).f(x1.j_2.b))
                .e0(true))
                .x0(imageView);
    }
}
