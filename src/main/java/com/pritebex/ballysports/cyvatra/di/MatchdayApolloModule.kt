/*
 * Builds two Apollo GraphQL clients that share the same WebSocket subscription setup, using the
 * graphql-ws protocol and reconnecting with growing delays. The offer client sends HTTP queries
 * through the injected OkHttpClient, logs cache misses, and uses an in-memory normalized cache
 * with cache-and-network fetching. The betting-updates client has no normalized cache and uses
 * network-only fetching. Both add a FirebaseInterceptor built from the injected Crashlytics logger
 * and trace manager.
 */
package com.pritebex.ballysports.cyvatra.di

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.http.HttpNetworkTransport
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.logCacheMisses
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.pritebex.ballysports.cyvatra.apollo.FirebaseInterceptor
import logging.CrashlyticsLogger
import environment.BaseUrls
import logging.Log
import logging.Logger
import okhttp3.OkHttpClient
import app.tracing.PerformanceTraceManager
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.network.ws.GraphQLWsProtocol
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds

class MatchdayApolloModule {
    // Exponential backoff (2^attempt seconds) plus up to two seconds of jitter
    suspend fun delayBeforeRetry(attempt: Long, logTag: String) {
        // The jitter range 0..2 is inclusive. For example, attempt 3 gives 2^3 = 8 seconds plus 0,
        // 1 or 2, so a wait of 8 to 10 seconds.
        val delay = (2.0.pow(attempt.toInt()) + (0..2).random()).seconds
        // The tag is set just before the log line, so the logged delay is attributed to the client
        // that passed its tag in.
        Log.setTag(logTag)
        Logger.v(delay.toString())
        kotlinx.coroutines.delay(delay)
    }

    fun provideMatchdayApolloClient(
        okHttpClient: OkHttpClient,
        baseUrls: BaseUrls,
        crashlyticsLogger: CrashlyticsLogger,
        performanceTraceManager: PerformanceTraceManager,
    ): ApolloClient {
        val sharedBuilder = ApolloClient.Builder()

        // WebSocket setup
        sharedBuilder.subscriptionNetworkTransport(
            WebSocketNetworkTransport.Builder().apply {
                protocol(GraphQLWsProtocol.Factory())
                serverUrl(baseUrls.sportsbookSubscriptionService)
                // The callback suspends for the backoff delay and then returns true, so the socket
                // is reopened after every closure with no attempt limit.
                reopenWhen { _, attempt ->
                    delayBeforeRetry(attempt, "MatchdayApolloClient")
                    true
                }
            }.build(),
        )

        // HTTP transport, cache-miss logging and normalized cache
        val apolloClient = sharedBuilder.networkTransport(
            HttpNetworkTransport.Builder().apply {
                serverUrl(baseUrls.sportsbookOfferService)
                // HTTP queries reuse the injected OkHttpClient.
                httpEngine(DefaultHttpEngine(okHttpClient))
            }.build(),
        ).logCacheMisses { message ->
            Log.setTag("OfferApolloClient")
            Logger.v(message)
        }
            .normalizedCache(MemoryCacheFactory(), cacheKeyGenerator = CacheGenerator()).fetchPolicy(FetchPolicy.CacheAndNetwork)

        // The interceptor is added before build(), so it is included in the built client.
        apolloClient.addInterceptor(FirebaseInterceptor(crashlyticsLogger, performanceTraceManager))
        return apolloClient.build()
    }

    fun provideBettingUpdatesClient(
        baseUrls: BaseUrls,
        crashlyticsLogger: CrashlyticsLogger,
        performanceTraceManager: PerformanceTraceManager,
    ): ApolloClient {
        val sharedBuilder = ApolloClient.Builder()

        // WebSocket setup
        sharedBuilder.subscriptionNetworkTransport(
            WebSocketNetworkTransport.Builder().apply {
                protocol(GraphQLWsProtocol.Factory())
                serverUrl(baseUrls.sportsbookBettingUpdatesService)
                reopenWhen { _, attempt ->
                    delayBeforeRetry(attempt, "BettingUpdatesClient")
                    true
                }
            }.build(),
        )

        // serverUrl sets the HTTP endpoint for queries. With NetworkOnly fetching, every query
        // goes to the offer service, while subscriptions use the betting-updates socket above.
        val apolloClient = sharedBuilder.serverUrl(baseUrls.sportsbookOfferService)
            .fetchPolicy(FetchPolicy.NetworkOnly)
        apolloClient.addInterceptor(FirebaseInterceptor(crashlyticsLogger, performanceTraceManager))
        return apolloClient.build()
    }
}
