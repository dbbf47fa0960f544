/*
 * Holds option values that go into a cache key. Equality and hashing follow the value map, and
 * updateDiskCacheKey feeds each entry to its option's updater in map index order.
 */
package imagecache;

import util.ValueMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final ValueMap values = new ValueMap(0);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size; i++) {
            Option2 option = (Option2) values.keyAt(i);
            Object value = values.valueAt(i);
            KeyUpdater updater = option.updater;
            // Encodes each option's key once and reuses the bytes on later digests.
            if (option.cachedKeyBytes == null) {
                option.cachedKeyBytes = option.key.getBytes(CHARSET);
            }
            updater.update(option.cachedKeyBytes, value, messageDigest);
        }
    }

    public Object getOptionValue(Option2 option) {
        // Falls back to the option's default: with nothing set for an option, the result is
        // option.value.
        return values.containsKey(option) ? values.get(option) : option.value;
    }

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

    @Override
    public String toString() {
        return "Options{"
                + "values="
                + values
                + '}';
    }
}
