package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.b
import com.apollographql.cache.normalized.fetchPolicy
import app.betting.graphql.GetPendingCouponsQuery

internal suspend fun CouponRepository.getPendingCoupons(userId: String): PendingCouponsEntity? {
    val api = pendingCouponsApi
    val query = GetPendingCouponsQuery(userId)
    // Always fetched from the network, never served from cache.
    val call = api.apolloClient
        .query(query)
        .b()
        .fetchPolicy(FetchPolicy.NetworkOnly)
    api.callConfigurator.configure(call)
    val response = call.execute()
    // Null data short-circuits to null; the mapper never sees null.
    return response.data?.let { pendingCouponsMapper.map(it) }
}
