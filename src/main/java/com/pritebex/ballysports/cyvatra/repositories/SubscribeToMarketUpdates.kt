package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.cache.normalized.doNotStore
import app.betting.graphql.FixtureMarketUpdatesSubscription
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present as ArgumentValue
import java.util.UUID
import app.logging.Log2
import logging.Logger2

// Subscribes to the market updates of a fixture and feeds every response to the repository.
internal suspend fun subscribeToMarketUpdates(repository: EventScreenFixtureRepository, fixtureId: String) {
    val api = repository.api
    // The subscription's request id, a new one per subscription (as CyvaTraApi's subscriptions).
    val customerId: String? = UUID.randomUUID().toString()
    Log2.instance.setTag("EventScreenApi")
    Logger2.verbose()
    val subscription = FixtureMarketUpdatesSubscription(
        fixtureId,
        if (customerId == null) Absent else ArgumentValue(customerId),
        api.tenantProvider.getTenantValue()
    )
    // Updates are merged into the fixture state by hand, never stored as they come.
    val flow = (api.apolloClient.subscription(subscription).doNotStore(true) as ApolloCall<*>).toFlow()
    // Suspends for as long as the subscription flow runs. Every response goes to the repository
    // through the adapter.
    flow.collect(EmitterAdapter(repository, 0))
}
