/*
 * Wraps a single boolean as an Apollo execution-context element, stored under a key created for
 * this class and shared by all its instances.
 */
package app.cache.policy;

import com.apollographql.apollo.api.ExecutionContext;

public final class BooleanCacheResult implements ExecutionContext.Element {
    public static final CacheKeyType defaultKey = new CacheKeyType();
    public final boolean enabled;

    public BooleanCacheResult(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final ExecutionContext.Key getKey() {
        return defaultKey;
    }
}
