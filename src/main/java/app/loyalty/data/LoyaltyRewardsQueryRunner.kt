/*
 * Builds the pre-packs view query, filtered by an optional fixture id, adds the tenant header and
 * returns a call under the caller's fetch policy, without running it.
 */
package app.loyalty.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import app.betting.graphql.GetKambiPrePacksQuery
import app.betting.graphql.ViewData3
import app.graphql.types.ViewFixtureFilter
import app.graphql.types.ViewQueryFixtureFilter
import app.mapping4.TenantHeaderHelper
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

class LoyaltyRewardsQueryRunner(
    val apolloClient: ApolloClient, val tenantProvider: TenantHeaderHelper
) {
    /**
     * Running the call is left to the caller, and the given policy decides whether the cache or
     * the network answers.
     */
    fun query(id: String?, policy: FetchPolicy): ApolloCall<ViewData3> {
        // The outer filter is always Present, while a null id becomes Absent, so the id field is
        // left out of the variables rather than sent as null.
        val query = GetKambiPrePacksQuery(
            ViewQueryFixtureFilter(
                Present(
                    ViewFixtureFilter(
                        id?.let { Present(it) } ?: Absent
                    )
                )
            )
        )
        val call = apolloClient.query(query)
        // The tenant header is applied to the call in place.
        tenantProvider.addTenantHeader(call)
        // The call is only configured here, never executed.
        return call.fetchPolicy(policy)
    }


}
