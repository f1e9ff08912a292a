package app.imaging;

import android.content.Context;

import x1.u_2;

public interface Transformation extends Key {
    /**
     * Extending Key means implementations also supply updateDiskCacheKey alongside transform.
     */
    u_2 transform(Context context, u_2 resource, int outWidth,
                  int outHeight);
}
