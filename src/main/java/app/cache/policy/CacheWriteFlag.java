package app.cache.policy;

import app.schema.SchemaKey;
import app.schema.SchemaType;

public final class CacheWriteFlag implements SchemaType {
    public static final CacheKeyType defaultKey = new CacheKeyType();
    /**
     * Always true, since no constructor or setter changes it.
     */
    public final boolean enabled = true;

    @Override
    public final SchemaKey getKey() {
        return defaultKey;
    }
}
