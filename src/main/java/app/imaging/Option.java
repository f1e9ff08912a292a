/*
 * Names a typed setting by a string key, with a default value and an updater that decides how a
 * chosen value enters a disk cache digest. Equality and hashing use only the key, so an Options
 * map holds at most one value per key. The key's bytes are encoded on first use and then reused on
 * each digest update.
 */
package app.imaging;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class Option {
    /**
     * Adds nothing to the digest, so options made with forKey or forKeyValue leave disk cache keys
     * unchanged.
     */
    public static final CacheKeyUpdater EMPTY_UPDATER = new CacheKeyUpdater() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) { }
    };

    public final String key;
    public final Object value;
    public final CacheKeyUpdater updater;
    /**
     * getKeyBytes fills this lazily; volatile makes the written array visible to other threads,
     * and a race at worst encodes the same key twice.
     */
    public volatile byte[] keyBytes;

    public static Option create(String key, Object value,
                                CacheKeyUpdater updater) {
        return new Option(key, value, updater);
    }

    public static CacheKeyUpdater getEmptyUpdater() {
        return EMPTY_UPDATER;
    }

    public static Option forKey(String key) {
        return new Option(key, null, getEmptyUpdater());
    }

    public static Option forKeyValue(String key, Object value) {
        return new Option(key, value, getEmptyUpdater());
    }

    public Option(String key, Object value, CacheKeyUpdater updater) {
        // Glide's checks reject a null or empty key and a null updater when the option is built.
        this.key = com.bumptech.glide.util.Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = com.bumptech.glide.util.Preconditions.checkNotNull(updater);
    }

    public Object getValue() {
        return value;
    }

    public final byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    public void updateDiskCacheKey(Object value, MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        // Values are ignored, so Option("a", 1) equals Option("a", 2).
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }

    public interface CacheKeyUpdater {
        void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
    }
}
