/*
 * Carries one GraphQlData value as an Apollo execution-context element; every instance reports the
 * same class-level key, distinct from other classes' keys.
 */
package app.cache.policy;

import app.schema.GraphQlData;
import com.apollographql.apollo.api.ExecutionContext;

public final class CacheInfoResult implements ExecutionContext.Element {
    public static final CacheKeyType defaultKey = new CacheKeyType();
    public final GraphQlData info;

    public CacheInfoResult(GraphQlData info) {
        this.info = info;
    }

    @Override
    public final ExecutionContext.Key getKey() {
        return defaultKey;
    }
}
