/*
 * Defines an empty context-key type whose instances compare by identity alone.
 */
package app.cache.policy;

import com.apollographql.apollo.api.ExecutionContext;

public final class CacheKeyType implements ExecutionContext.Key {
}
