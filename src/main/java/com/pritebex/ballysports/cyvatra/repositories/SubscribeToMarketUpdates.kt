package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.ApolloCall
import com.apollographql.cache.normalized.CacheCallExtensions
import com.bumptech.glide.CommonUtils
import app.betting.graphql.FixtureMarketUpdatesSubscription
import graphqlapi.Absent
import graphqlapi.ArgumentValue
import app.logging.Log2
import logging.Logger2

// Subscribes to the market updates of a fixture and feeds every response to the repository.
internal suspend fun subscribeToMarketUpdates(repository: EventScreenFixtureRepository, fixtureId: String) {
    val api = repository.api
    val customerId = CommonUtils.customerId()
    Log2.instance.setTag("EventScreenApi")
    Logger2.verbose()
    val subscription = FixtureMarketUpdatesSubscription(
        fixtureId,
        if (customerId == null) Absent else ArgumentValue(customerId),
        api.tenantProvider.tenant()
    )
    val flow = (CacheCallExtensions.configure(api.apolloClient.subscription(subscription)) as ApolloCall<*>).toFlow()
    // Suspends for as long as the subscription flow runs. Every response goes to the repository
    // through the adapter.
    flow.collect(EmitterAdapter(repository, 0))
}
