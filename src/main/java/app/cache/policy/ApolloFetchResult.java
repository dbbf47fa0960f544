/*
 * Defines an Apollo execution-context element that accepts timing, success, error and exception
 * arguments but keeps none of them, so its key is its only observable state.
 */
package app.cache.policy;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.CacheMissException;

import com.apollographql.apollo.api.ExecutionContext;

/** Element whose constructor arguments are not retained; only its key is exposed. */
public final class ApolloFetchResult implements ExecutionContext.Element {
    /**
     * One key is shared by every instance, and it is a separate CacheKeyType object from the keys
     * other element classes create.
     */
    public static final CacheKeyType defaultKey = new CacheKeyType();

    public ApolloFetchResult(long totalTime, long cacheTime, long encodeTime, long networkTime, boolean success, CacheMissException cacheException, ApolloException networkException, boolean error) {
    }

    @Override
    public final ExecutionContext.Key getKey() {
        return defaultKey;
    }
}
