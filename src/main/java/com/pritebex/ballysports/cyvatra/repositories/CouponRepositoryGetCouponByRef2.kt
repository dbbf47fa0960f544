/*
 * Fetches one coupon by reference and type through a GraphQL query that goes to the network, not
 * the normalized cache, and does not write the response back to that cache. The tenant header is
 * added to the call before it runs, and the nested coupon field of the response is then passed to
 * couponByRefMapper.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import app.betting.graphql.GetCouponByRefQuery
import app.coupon.CouponData as CouponByRefEntity

internal suspend fun CouponRepository.getCouponByRef(ref: String, type: String): CouponByRefEntity? {
    val api = couponByRefApi
    val query = GetCouponByRefQuery(ref, type)
    val call = api.apolloClient
        .query(query)
        .doNotStore(true)
        .fetchPolicy(FetchPolicy.NetworkOnly)
    // The header has to be on the call before execute runs, or the request goes out without it.
    api.tenantProvider.addTenantHeader(call)
    val response = call.execute()
    // The mapper also receives null when the response carries no data
    return couponByRefMapper.mapCoupon(response.data?.getCouponByCouponRef)
}
