/*
 * Holds five static context keys, each a separate CacheKeyType object; that type inherits identity
 * equality, so no two of them compare equal.
 */
package app.cache.policy;

import com.apollographql.apollo.api.ExecutionContext;

public abstract class CacheKeyRegistry implements ExecutionContext.Element {
    public static final CacheKeyType normalizedKey = new CacheKeyType();
    public static final CacheKeyType fetchKey = new CacheKeyType();
    public static final CacheKeyType mutationKey = new CacheKeyType();
    public static final CacheKeyType subscriptionKey = new CacheKeyType();
    public static final CacheKeyType fallbackKey = new CacheKeyType();
}
