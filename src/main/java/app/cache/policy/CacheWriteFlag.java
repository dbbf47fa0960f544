/*
 * Defines an execution-context element with enabled always true, stored under a key object created
 * for this class.
 */
package app.cache.policy;

import com.apollographql.apollo.api.ExecutionContext;

public final class CacheWriteFlag implements ExecutionContext.Element {
    public static final CacheKeyType defaultKey = new CacheKeyType();
    public final boolean enabled = true;

    @Override
    public final ExecutionContext.Key getKey() {
        return defaultKey;
    }
}
