/*
 * Places a PBA for a bettor account through a GraphQL mutation and maps the response into a
 * placement result. The tenant value is sent as an HTTP header on each request.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.exception.ApolloException
import com.pritebex.ballysports.cyvatra.mappers.pba.PlacePbaMapper as PbaMatchdayMapper
import app.betting.graphql.PlacePbaMutation
import app.placement.result.DomainFailureData
import app.placement.result.PlacementResult
import app.placement.result.PlacementResultFailure
import app.loyalty.data.ApolloTenantSync

class PlacePbaRepository(
    private val api: ApolloTenantSync,
    private val mapper: PbaMatchdayMapper
) {

    suspend fun placePba(pbaCode: String, bettorAccountCode: String): PlacementResult {
        return try {
            val response = api.apolloClient
                .mutation(PlacePbaMutation(pbaCode, bettorAccountCode))
                .addHttpHeader("tenant", api.tenantProvider.getTenantValue())
                .execute()
            mapper.map(response)
        } catch (exception: ApolloException) {
            // Apollo errors, such as network failures, end here as a failure with default domain
            // data instead of being thrown.
            PlacementResultFailure(DomainFailureData())
        }
    }
}
