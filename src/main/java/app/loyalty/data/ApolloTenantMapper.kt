package app.loyalty.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import app.betting.graphql.GetGroupedViewQuery
import app.betting.graphql.GroupedViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.mapping4.TenantHeaderHelper

/**
 * Holds the client and tenant helper; runs the grouped view query for GroupedViewRepository.
 */
class ApolloTenantMapper(

    val apolloClient: ApolloClient, val tenantProvider: TenantHeaderHelper
) {

    /**
     * The grouped view with the tenant header: the cached page first, then the network's, then
     * each later cache write to the query (pages merged by GroupViewCacheMerger).
     */
    fun getGroupedView(query: GetGroupedViewQuery): Flow<GroupedViewData?> {
        val call = apolloClient.query(query)
        tenantProvider.addTenantHeader(call)
        return call.fetchPolicy(FetchPolicy.CacheAndNetwork).watch().map { it.data }
    }

}
