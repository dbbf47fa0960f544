/*
 * Applies a live fixture update to one cached coupon-history page. It rebuilds the
 * GetCouponHistoryQuery the page was loaded with, reads that page from the Apollo normalized
 * store, lets CouponHistoryUpdater merge the update into it, then writes the result back and
 * publishes the changed records so watchers of that query refresh. The arguments must match the
 * original fetch exactly, or the read looks up a different cache entry.
 */
package com.pritebex.ballysports.cyvatra.cache

import com.apollographql.apollo.cache.normalized.apolloStore
import app.betting.CouponHistoryUpdater
import app.betting.graphql.FixtureUpdates
import app.betting.graphql.GetCouponHistoryQuery
import app.graphql.types.HistoryFilter
import com.apollographql.apollo.exception.CacheMissException
import com.apollographql.apollo.api.Optional
import j4.Y_2
import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus

class CouponHistoryCacheRepository(
    offerClient: com.apollographql.apollo.ApolloClient,
    private val couponHistoryMerger: CouponHistoryUpdater
){

    private val apolloStore: com.apollographql.apollo.cache.normalized.ApolloStore =
        offerClient.apolloStore

    suspend fun couponHistoryFixtureUpdate(
        update: FixtureUpdates,
        historyFilter: HistoryFilter,
        betStatuses: List<*>?,
        pageSize: Int,
        orderKey: String?
    ) {
        try {
            val query = GetCouponHistoryQuery(
                historyFilter = historyFilter,
                betStatuses = if (betStatuses == null) Optional.Absent else Y_2(betStatuses as List<BetStatus>),
                first = pageSize,
                after = if (orderKey != null) Y_2(orderKey) else Optional.Absent
            )

            // Throws CacheMissException if no page is cached for these exact arguments, so the
            // catch below ends the call without any write.
            val cachedData = apolloStore.readOperation(query)

            val updatedData = couponHistoryMerger
                .mergeFixtureUpdate(
                    currentCouponHistory = cachedData,
                    fixtureUpdate = update
                )

            // A null merge result means there is nothing to change, so the store is neither
            // written nor published.
            if (updatedData != null) {
                val records = apolloStore.writeOperation(query, updatedData)
                apolloStore.publish(records)
            }

        } catch (e: CacheMissException) {
            ln.b_2.a.g("CacheMissException")
            e.toString()
            ln.a_2.d()
        }
    }
}
