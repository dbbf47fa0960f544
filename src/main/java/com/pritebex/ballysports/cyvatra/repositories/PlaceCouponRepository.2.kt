/*
 * Places a coupon through one GraphQL mutation that has the tenant applied. It runs on the IO
 * dispatcher and maps the placeCouponV2 payload to a CouponPlacementResult.
 */
package com.pritebex.ballysports.cyvatra.repositories

import app.loyalty.data.ApolloTenantFetcher
import com.pritebex.ballysports.cyvatra.mappers.PlacementResultMapper
import contracts.PlaceCouponDataSource
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.graphql.types.CouponPlacementRequest

internal class PlaceCouponRepository(
    private val api: ApolloTenantFetcher,
    private val mapper: PlacementResultMapper,
    ioDispatcher: IoDispatcher,
) : PlaceCouponDataSource {
    /**
     * The injected IoDispatcher is kept as a plain CoroutineDispatcher so withContext can use it.
     */
    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    override suspend fun placeCoupon(request: CouponPlacementRequest): CouponPlacementResult =
        withContext(ioDispatcher) {
            api.apolloClient
                .mutation(PlaceCouponMutation(request))
                .also { api.tenantProvider.applyTenant(it) }
                // No cache policies to be applied for mutations
                .execute()
                .data
                ?.placeCouponV2
                .let(mapper::toDomain)
        }
}
