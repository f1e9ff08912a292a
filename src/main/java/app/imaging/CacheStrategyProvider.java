/*
 * A Glide Encoder that also picks a CacheStrategy from given Options.
 */
package app.imaging;

import com.bumptech.glide.load.Encoder;

public interface CacheStrategyProvider extends Encoder {

    CacheStrategy getStrategy(Options options);
}
