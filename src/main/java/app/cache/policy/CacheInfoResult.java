package app.cache.policy;

import app.schema.GraphQlData;
import app.schema.SchemaKey;
import app.schema.SchemaType;

public final class CacheInfoResult implements SchemaType {
    public static final CacheKeyType defaultKey = new CacheKeyType();
    public final GraphQlData info;

    /**
     * Stores the given data as is, and null is not rejected.
     */
    public CacheInfoResult(GraphQlData info) {
        this.info = info;
    }

    /**
     * All instances share one key.
     */
    @Override
    public final SchemaKey getKey() {
        return defaultKey;
    }
}
