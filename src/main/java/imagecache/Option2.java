/*
 * Named option with a default value and a KeyUpdater that writes it into a cache key digest;
 * equality and hashing depend only on the key.
 */
package imagecache;

import app.mapping3.LobbyDataMapper;

import android.text.TextUtils;

import app.matchday.query.GraphqlHelpers;

public final class Option2 {

    public static final LobbyDataMapper
            DEFAULT_TRANSFORMER = new LobbyDataMapper(0);

    public final String key;

    public final Object value;

    public final KeyUpdater updater;

    /**
     * Filled lazily by Options.updateDiskCacheKey; volatile makes a write from one thread visible
     * to other threads.
     */
    public volatile byte[] cachedKeyBytes;

    /**
     * Takes the value first and the key second, the reverse of the constructor, and uses
     * DEFAULT_TRANSFORMER.
     */
    public static Option2 of(Object instance, String key) {
        return new Option2(key, instance, DEFAULT_TRANSFORMER);
    }

    public Option2(String key, Object value, KeyUpdater updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        // Options with the same key are equal even if their defaults or updaters differ.
        if (o instanceof Option2) {
            Option2 other = (Option2) o;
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
        return GraphqlHelpers.appendTwoStrings(new StringBuilder("Option{key='"), key, "'}");
    }
}
