/*
 * Loads a user's pending coupons with a GraphQL query that skips the normalized cache for both
 * reading and writing. The tenant header is added before the call runs.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import app.betting.graphql.GetPendingCouponsQuery
import app.coupon.CouponData

internal suspend fun CouponRepository.getPendingCoupons(userId: String): List<CouponData>? {
    val api = pendingCouponsApi
    val query = GetPendingCouponsQuery(userId)
    val call = api.apolloClient
        .query(query)
        .doNotStore(true)
        .fetchPolicy(FetchPolicy.NetworkOnly)
    api.tenantProvider.addTenantHeader(call)
    val response = call.execute()
    // When data is null the function returns null without calling the mapper. Otherwise the mapper
    // receives the whole data object rather than one field of it.
    return response.data?.let { pendingCouponsMapper.mapPendingCoupons(it) }
}
