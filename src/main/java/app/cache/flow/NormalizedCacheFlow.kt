/*
 * Wraps an upstream flow so that each collect call collects the upstream through a new
 * intermediate collector. That collector is built from the downstream collector, the request, the
 * resolver, the result reference, the cache and the options. Every collection shares the same
 * resultRef object, so anything stored in it is visible across collections.
 */
package app.cache.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo.api.ApolloRequest

class NormalizedCacheFlow<T>(
    private val upstream: Flow<T>,
    private val cacheKeyResolver: ApolloRequest<*>,
    private val cacheResolver: a0.A_2,
    private val resultRef: Ref.ObjectRef<T>,
    private val normalizedCache: com.apollographql.cache.normalized.internal.d_2,
    private val cacheOptions: j4.A_2
) : Flow<T> {
    // Collects the upstream flow through a collector that wraps the downstream one.
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(com.apollographql.cache.normalized.internal.c_2(
            collector,
            cacheKeyResolver,
            cacheResolver,
            resultRef,
            normalizedCache,
            cacheOptions
        ))
    }
}
