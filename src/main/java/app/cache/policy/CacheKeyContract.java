/*
 * Declares a marker interface that extends RequestInterceptor without adding any members.
 */
package app.cache.policy;

import app.network.routing.RequestInterceptor;

public interface CacheKeyContract extends RequestInterceptor {
}
