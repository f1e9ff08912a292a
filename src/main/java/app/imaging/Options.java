/*
 * Maps Option objects to chosen values and serves as a Glide cache Key. get returns the stored
 * value, or the option's default when none was set, and updateDiskCacheKey passes each stored pair
 * to its option's updater, so only explicitly set values shape the digest.
 */
package app.imaging;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class Options implements Key {
    public final androidx.collection.SimpleArrayMap values = new com.bumptech.glide.util.CachedHashCodeArrayMap();

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    public Options set(Option option, Object value) {
        values.put(option, value);
        return this;
    }

    public Object get(Option option) {
        // containsKey is checked first so that an explicitly stored null is returned in place of
        // the default.
        return values.containsKey(option) ? values.get(option) : option.getValue();
    }

    public void putAll(Options other) {
        // Entries from other replace ones with equal keys, and keys missing from other are kept.
        values.putAll(other.values);
    }

    public Options remove(Option option) {
        values.remove(option);
        return this;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option key = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            update(key, value, messageDigest);
        }
    }

    public static void update(Option option, Object value, MessageDigest digest) {
        option.updateDiskCacheKey(value, digest);
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
