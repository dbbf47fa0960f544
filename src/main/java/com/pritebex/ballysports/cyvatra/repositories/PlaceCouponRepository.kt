/*
 * Sends a coupon placement request to the GraphQL server as a mutation and builds a placement
 * result from the response. Each call reads the tenant value from the fetcher's tenant provider
 * and sends it as an HTTP header, and the mapper turns the response into the returned result.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.exception.ApolloException
import com.pritebex.ballysports.cyvatra.mappers.PlacementResultMapper
import app.placement.result.PlacementResultFailure as CouponPlacementFailure
import app.placement.result.PlacementResult as CouponPlacementResult
import app.betting.graphql.PlaceCouponsMutation
import app.placement.result.DomainFailureData
import app.loyalty.data.ApolloTenantFetcher
import app.graphql.types.CouponPlacementRequest

class PlaceCouponRepository(
    private val api: ApolloTenantFetcher,
    private val mapper: PlacementResultMapper
) {

    suspend fun placeCoupon(couponPlacementRequest: CouponPlacementRequest): CouponPlacementResult {
        return try {
            val response = api.apolloClient
                .mutation(PlaceCouponsMutation(couponPlacementRequest))
                .addHttpHeader("tenant", api.tenantProvider.getTenantValue())
                .execute()
            mapper.mapPlacementResult(response)
        } catch (exception: ApolloException) {
            // Only Apollo exceptions are caught, and they become a generic failure with default
            // domain data. Any other exception reaches the caller.
            CouponPlacementFailure(DomainFailureData())
        }
    }
}
