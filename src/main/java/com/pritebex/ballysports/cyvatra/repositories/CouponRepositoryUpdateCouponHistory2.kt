/*
 * Runs a coupon history query over the network with the tenant header added, then passes both the
 * query and its data to jalvedorCacheRepository.paginate. The result only signals whether data
 * came back: null when the response has no data and paginate is skipped, Unit after paginate has
 * run.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import app.betting.graphql.GetCouponHistoryQuery
import app.graphql.types.HistoryFilter
import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus

internal suspend fun CouponRepository.updateCouponHistory(
    couponData: HistoryFilter,
    selectionIds: List<BetStatus>?,
    version: Int,
    couponId: String?
): Unit? {
    // presentIfNotNull makes a null selectionIds or couponId an absent Optional, so that variable
    // is left out of the request instead of being sent as an explicit null.
    val query = GetCouponHistoryQuery(
        couponData,
        Optional.presentIfNotNull(selectionIds),
        version,
        Optional.presentIfNotNull(couponId)
    )
    val api = couponHistoryApi
    val call = api.apolloClient
        .query(query)
        .doNotStore(true)
        .fetchPolicy(FetchPolicy.NetworkOnly)
    api.tenantProvider.addTenantHeader(call)
    val response = call.execute()
    val data = response.data ?: return null
    // The query instance is passed along with its data, so paginate sees the same variables the
    // data was fetched with.
    jalvedorCacheRepository.paginate(query, data)
    return Unit
}
