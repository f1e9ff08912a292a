/*
 * A cache Key that also maps a Resource to another for a target width and height.
 */
package app.imaging;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key {
    Resource transform(Context context, Resource resource, int outWidth,
                  int outHeight);
}
