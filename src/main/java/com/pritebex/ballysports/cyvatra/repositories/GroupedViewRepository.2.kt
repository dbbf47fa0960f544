/*
 * Builds paged grouped-view queries and serves them in two ways. getGroupView sends the query
 * through ApolloTenantMapper.getGroupedView and maps the result with GroupViewMapper.
 * updateGroupView fetches a page from the network and hands it to GroupViewCacheMerger, which
 * writes it under the same query without its cursor. Both paths convert the input's statuses to
 * FixtureStatus values and build the query with buildQueryInput, which can add an event date
 * window.
 */
package com.pritebex.ballysports.cyvatra.repositories

import kotlinx.coroutines.Dispatchers
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.cyvatra.mappers.GroupViewMapper
import com.pritebex.ballysports.cyvatra.mappers.MarketGroupMapper
import com.pritebex.ballysports.cyvatra.repositories.cache.GroupViewCacheMerger
import app.loyalty.data.ApolloTenantMapper
import app.domain.model.GroupViewInput
import app.graphql.types.GroupViewFilter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.mapping3.MarketFilterer
import app.betting.graphql.GetGroupedViewQuery
import app.util.time.EpochMillisFormatter
import app.market.GroupedViewArguments
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class GroupedViewRepository(
    private val api: ApolloTenantMapper,
    private val mapper: GroupViewMapper,
    private val viewQueryMapper: MarketGroupMapper,
    private val cacheMerger: GroupViewCacheMerger,
    private val marketFilterer: MarketFilterer
) {

    suspend fun getGroupView(input: GroupViewInput) = coroutineScope {
        // The query's first slot is the page cursor and its fourth the market category groups.
        val query = buildQueryInput(
            repository = this@GroupedViewRepository,
            arguments = input.arguments,
            parentTemplate = input.after,
            fixtureStatuses = toFixtureStatuses(input),
            groupPath = input.path,
            sports = input.marketCategoryGroupIds
        )
        // mapper.map receives the original input alongside the api.getGroupedView result.
        mapper.map(input, api.getGroupedView(query))
    }

    /**
     * Runs on Dispatchers.IO and returns only after the merge has been written.
     */
    suspend fun updateGroupView(input: GroupViewInput) {
        withContext(Dispatchers.IO) {
            val query = buildQueryInput(
                repository = this@GroupedViewRepository,
                arguments = input.arguments,
                parentTemplate = input.after,
                fixtureStatuses = toFixtureStatuses(input),
                groupPath = input.path,
                sports = input.marketCategoryGroupIds
            )
            // The page comes from the network and is merged into the cursorless query's cache
            // entry, where getGroupView's watch sees it.
            val call = api.apolloClient.query(query)
            api.tenantProvider.addTenantHeader(call)
            // doNotStore(true) keeps Apollo from also writing the page under its own cursor key;
            // data may be null and is handed to the merger unchanged.
            val page = call.doNotStore(true).fetchPolicy(FetchPolicy.NetworkOnly).execute().data
            cacheMerger.mergeAndWrite(page, query.copy(after = Optional.Absent))
        }
    }

    // Statuses with no FixtureStatus of the same name are dropped.
    private fun toFixtureStatuses(input: GroupViewInput): ArrayList<FixtureStatus>? =
        input.fixtureStatuses?.mapNotNull { status -> FixtureStatus.values().find { it.name == status.name } }
            ?.let { ArrayList(it) }

    companion object {

        fun buildQueryInput(
            repository: GroupedViewRepository,
            arguments: GroupedViewArguments?,
            parentTemplate: String?,
            fixtureStatuses: ArrayList<FixtureStatus>?,
            groupPath: String,
            sports: List<String>?,
        ): GetGroupedViewQuery {
            // A null list leaves the statuses field absent, but an empty list, such as when no
            // input status matched a FixtureStatus name, is sent present and empty.
            val statuses = Optional.presentIfNotNull(fixtureStatuses)
            val onlyMainMarkets = Optional.present(true)

            // The third slot takes arguments.first; fixturesPerGroup and groupsPerParent fall back
            // to 3 when arguments or the field is null, the last slot is always absent, and only
            // main markets are always requested.
            val gvq = GetGroupedViewQuery(
                Optional.presentIfNotNull(parentTemplate),
                GroupViewFilter(
                    combinedMain = Optional.Absent,
                    eventDateFrom = Optional.Absent,
                    eventDateTo = Optional.Absent,
                    fixtureStatuses = statuses,
                    groupPath = groupPath,
                    onlyMainMarkets = onlyMainMarkets
                ),
                Optional.presentIfNotNull(arguments?.first),
                Optional.presentIfNotNull(sports),
                arguments?.fixturesPerGroup ?: 3,
                arguments?.groupsPerParent ?: 3,
                Optional.Absent
            )

            // Limit the fixtures to those from a day ago up to the configured number of seconds ahead.
            val paginationDateRange = arguments?.paginationDateRange
            // A null, zero or negative range skips the window and returns gvq unchanged; the range
            // is counted in seconds.
            if (paginationDateRange != null && paginationDateRange > 0) {
                // The start is exactly 24 hours before now; ISO_INSTANT prints the instant in UTC
                // with a trailing Z, so neither the UTC Calendar nor the system zone changes the
                // text.
                val startDate = ZonedDateTime.ofInstant(
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        time = Date(
                            System.currentTimeMillis() -
                                    TimeUnit.DAYS.toMillis(1)
                        )
                    }.toInstant(),
                    ZoneId.systemDefault()
                ).format(DateTimeFormatter.ISO_INSTANT)

                // The range is converted with toLong before the multiply, so the product is
                // computed in Long; for example, 7200 adds 7,200,000 ms, which puts the end two
                // hours from now.
                val endDate = EpochMillisFormatter.formatEpochMillis(
                    epochMillis = System.currentTimeMillis() +
                            (paginationDateRange.toLong() * 1000)
                )

                // copy swaps in a filter identical to the first except for the two dates, keeping
                // the cursor, sizes and market category groups.
                return gvq.copy(
                    filter = GroupViewFilter(
                        combinedMain = Optional.Absent,
                        eventDateFrom = Optional.presentIfNotNull(startDate),
                        eventDateTo = Optional.presentIfNotNull(endDate),
                        fixtureStatuses = statuses,
                        groupPath = groupPath,
                        onlyMainMarkets = onlyMainMarkets
                    )
                )
            }

            return gvq
        }

    }

}
