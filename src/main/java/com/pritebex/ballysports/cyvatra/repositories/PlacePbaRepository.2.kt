/*
 * Places a Pba from a code and tenant through one GraphQL mutation on the IO dispatcher, then
 * converts the first returned result with PbaMatchdayMapper.
 */
package com.pritebex.ballysports.cyvatra.repositories

import app.loyalty.data.ApolloTenantSync
import com.pritebex.ballysports.cyvatra.mappers.pba.PbaMatchdayMapper
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class PlacePbaRepository(
    private val api: ApolloTenantSync,
    private val mapper: PbaMatchdayMapper,
    ioDispatcher: IoDispatcher,
) {
    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    suspend fun placePba(
        pbaCode: String,
        tenantCode: String,
    ) = withContext(ioDispatcher) {
        api.apolloClient
            // No cache storage required for mutations
            .mutation(PlacePbaMutation(pbaCode = pbaCode, tenantCode = tenantCode))
            .also { api.tenantProvider.applyTenant(it) }
            .execute()
            .data
            ?.placePlayByFromCode
            ?.results
            ?.firstOrNull()
            ?.toDomain()
            ?.let(mapper::toDomain)
    }
}
