/*
 * Streams futures data for a sport. getFuturesData builds a view query for fixtures that have not
 * started and carry the team fixture tags, adds the tenant header, and returns a watched Apollo
 * flow whose every response goes through FuturesMapper.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import fixturemapping.FuturesMapper
import app.graphql.types.ViewFixtureFilter
import app.graphql.types.ViewGroupFilter
import app.graphql.types.ViewQueryFixtureFilter
import kotlinx.coroutines.flow.map
import app.betting.graphql.GetFuturesQuery

class FuturesRepository(
    private val cyvaTraApi: CyvaTraApi,
    val futuresMapper: FuturesMapper
) {

    suspend fun getFuturesData(
        sportId: String?,
        enableBIPolling: () -> Boolean,
    ): kotlinx.coroutines.flow.Flow<*> {
        // A null sportId leaves the group id absent, so the group filter names no sport.
        val viewGroupFilter = Optional.present(
            ViewGroupFilter(Optional.presentIfNotNull(sportId))
        )
        val fixtureFilter = Optional.present(
            ViewFixtureFilter(
                statuses = Optional.present(listOf(FixtureStatus.NOT_STARTED)),
                tags = Optional.present(
                    listOf(
                        FixtureTag.TEAM_FIXTURE,
                        FixtureTag.TEAM_PARTICIPANTS_FIXTURE
                    )
                )
            )
        )

        val call = cyvaTraApi.apolloClient.query(
            GetFuturesQuery(ViewQueryFixtureFilter(fixtureFilter, viewGroupFilter))
        )
        cyvaTraApi.tenantProvider.addTenantHeader(call)

        // Nothing is fetched until the returned flow is collected. CacheAndNetwork emits a cached
        // response if there is one and then the network one, and the watch re-emits on later cache
        // changes. enableBIPolling is passed on uncalled, so its value is read by FuturesMapper,
        // not fixed here.
        return call.fetchPolicy(FetchPolicy.CacheAndNetwork).watch()
            .map { response ->
                futuresMapper.map(response, enableBIPolling)
            }
    }
}
