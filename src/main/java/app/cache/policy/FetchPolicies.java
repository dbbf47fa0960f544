/*
 * Holds five static b_2 instances, each built once from a distinct integer from 0 to 4, so every
 * caller reading one of these fields shares the same object rather than creating its own.
 */
package app.cache.policy;

/** Shared fetch policy instances. */
public abstract class FetchPolicies {
    public static final com.apollographql.cache.normalized.b_2 cacheOrNetwork = new com.apollographql.cache.normalized.b_2(3);
    public static final com.apollographql.cache.normalized.b_2 cacheAndNetwork = new com.apollographql.cache.normalized.b_2(4);
    public static final com.apollographql.cache.normalized.b_2 networkOnlyPolicy = new com.apollographql.cache.normalized.b_2(1);
    public static final com.apollographql.cache.normalized.b_2 cacheOnlyPolicy = new com.apollographql.cache.normalized.b_2(2);
    public static final com.apollographql.cache.normalized.b_2 noCachePolicy = new com.apollographql.cache.normalized.b_2(0);
}
