/*
 * handles tests whether a source can be decoded with the given options, and decode turns it into a
 * Resource of the requested width and height.
 */
package app.imaging;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options)
            throws IOException;
}
