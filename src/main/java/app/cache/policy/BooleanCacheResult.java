package app.cache.policy;

import app.schema.SchemaKey;
import app.schema.SchemaType;

public final class BooleanCacheResult implements SchemaType {
    public static final CacheKeyType defaultKey = new CacheKeyType();
    /**
     * Holds whatever the constructor was given.
     */
    public final boolean enabled;

    public BooleanCacheResult(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * All instances share one key, whatever enabled is.
     */
    @Override
    public final SchemaKey getKey() {
        return defaultKey;
    }
}
