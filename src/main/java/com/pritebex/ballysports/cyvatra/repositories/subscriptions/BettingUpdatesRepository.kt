/*
 * Turns a GraphQL betting-updates subscription for one routing key into a flow of mapped updates.
 * The flow first emits EmptyState.INSTANCE, drops any response the mapper maps to null, and runs
 * its upstream work on the injected dispatcher.
 */
package com.pritebex.ballysports.cyvatra.repositories.subscriptions

import com.pritebex.ballysports.cyvatra.mappers.MarketGroupMapper
import contract.BettingUpdatesSource
import app.betting.graphql.BettingUpdatesSubscription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import app.loyalty.data.ApolloClientOwner
import app.common.state.EmptyState

class BettingUpdatesRepository(
    private val service: ApolloClientOwner,
    private val mapper: MarketGroupMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : BettingUpdatesSource {
    override fun getBettingUpdates(routingKey: String): Flow<Any?> {
        ln.b_2.a.g("BettingUpdatesService")
        ln.a_2.b()
        // onStart comes after mapNotNull, so the EmptyState marker is emitted before any response
        // and never goes through the mapper.
        return service.apolloClient
            .subscription(BettingUpdatesSubscription(routingKey))
            .toFlow()
            .mapNotNull { mapper.mapBettingUpdate(it) }
            .onStart { emit(EmptyState.INSTANCE) }
            .flowOn(ioDispatcher)
    }
}
