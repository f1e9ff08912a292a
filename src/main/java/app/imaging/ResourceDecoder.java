package app.imaging;

import java.io.IOException;

import x1.u_2;

public interface ResourceDecoder {
    /**
     * handles reports whether this decoder accepts the source under these options.
     */
    boolean handles(Object source, Options options) throws IOException;

    u_2 decode(Object source, int width, int height, Options options)
            throws IOException;
}
