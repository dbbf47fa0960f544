/*
 * Fetches group data for an optional group id over GraphQL, always from the network, and converts
 * the result with GroupsMapper.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import com.pritebex.ballysports.cyvatra.mappers.GroupsMapper
import contracts.GroupsDataSource
import app.betting.graphql.GetGroupsQuery
import app.graphql.types.OfferGroupFilter
import app.domain3.DomainParentGroup

class GroupsRepository(
    private val api: CyvaTraApi,
    private val mapper: GroupsMapper
) : GroupsDataSource {

    override suspend fun getGroupData(groupId: String?): DomainParentGroup? {
        // A null groupId leaves path Absent, so the request carries no path at all rather than an
        // explicit null.
        val filter = OfferGroupFilter(
            path = if (groupId != null) Optional.Present(groupId) else Optional.Absent
        )
        val rs = api.apolloClient
            .query(GetGroupsQuery(Optional.Present(filter)))
            .also { api.tenantProvider.addTenantHeader(it) }
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()

        // If data or groups is missing, the mapper receives null.
        return mapper.mapGroups(rs.data?.groups)
    }
}
