/*
 * Fetches one event-screen fixture into fixtureState, starts a market updates subscription for the
 * same id, and loads that fixture's market categories into marketCategories.
 * getFixturesByViewQueryOnce and getMarketCategories build the same kind of view query filtered by
 * fixture id. Each adds the tenant header, runs the query once with the caller's fetch policy and
 * keeps the response out of the normalized cache. observeFixture reads only that cache: it watches
 * a query and maps each emission through kambiPrePacksMapper.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.cyvatra.mappers.eventscreen.KambiPrePacksMapper
import app.markets.template.MarketTemplateMapper
import app.loyalty.data.LoyaltyRewardsQueryRunner
import app.graphql.types.ViewFixtureFilter
import app.graphql.types.ViewMarketFilter
import app.graphql.types.ViewQueryFixtureFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.betting.graphql.OnSimpleFixture as EventFixture
import app.betting.graphql.EventScreenDataQuery as FixturesByViewQuery
import app.betting.graphql.MarketCategoriesQuery

/**
 * Loads the event screen's fixture into fixtureState and keeps its market updates subscription
 * running for it. Market categories are stored separately for the mapper.
 */
class EventScreenFixtureRepository(
    val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    val api: LoyaltyRewardsQueryRunner,
    val marketTemplateMapper: MarketTemplateMapper,
    private val kambiPrePacksMapper: KambiPrePacksMapper
) {

    /**
     * Stays null until getFixturesByViewQueryOnce completes, and is set to null again when a
     * response has no data or no fixture edge.
     */
    val fixtureState = MutableStateFlow<EventFixture?>(null)

    /**
     * Null until getMarketCategories completes. The market mapping and the tabs filter read it each
     * time they run, so categories loaded later reach later emissions only.
     */
    var marketCategories: List<Any?>? = null

    /**
     * Suspends until the query returns, so fixtureState is set before the subscription coroutine
     * is launched; that coroutine runs in scope after this call has returned.
     */
    suspend fun getFixturesByViewQueryOnce(
        fixtureId: String?,
        fetchPolicy: FetchPolicy,
        scope: CoroutineScope
    ) {
        // A null fixtureId becomes an absent id inside the fixture filter, not a present null; the
        // market filter is sent present but empty.
        val query = FixturesByViewQuery(
            ViewQueryFixtureFilter(
                Optional.present(ViewFixtureFilter(Optional.presentIfNotNull(fixtureId)))
            ),
            Optional.present(ViewMarketFilter())
        )
        val call = api.apolloClient.query(query)
        api.tenantProvider.addTenantHeader(call)
        // The tenant header must be on the call before execute; doNotStore(true) keeps this
        // response out of the normalized cache, while the fetch policy still decides whether a
        // cached response may be read.
        val response = call.fetchPolicy(fetchPolicy).doNotStore(true).execute()

        // Only the first fixture of the view is shown on the event screen.
        fixtureState.value = response.data?.view?.fixtureSearch?.fixtures?.edges
            ?.firstOrNull()?.node?.onSimpleFixture

        // Runs even when no fixture came back; a null fixtureId is filtered out only inside the
        // launched coroutine, which then ends without subscribing.
        subscribeToMarketUpdates(fixtureId, scope)
    }

    private fun subscribeToMarketUpdates(fixtureId: String?, scope: CoroutineScope) {
        scope.launch(ioDispatcher) {
            if (fixtureId == null) return@launch
            subscribeToMarketUpdates(this@EventScreenFixtureRepository, fixtureId)
        }
    }

    /**
     * Reads only from the normalized cache through api.query and re-emits whenever the watched
     * data changes, mapping each response with kambiPrePacksMapper; nothing here reaches the
     * network.
     */
    fun observeFixture(fixtureId: String) =
        api.query(fixtureId, FetchPolicy.CacheOnly).watch()
            .map { response ->
                kambiPrePacksMapper.map(response.data)
            }

    suspend fun getMarketCategories(fixtureId: String?, fetchPolicy: FetchPolicy) {
        val query = MarketCategoriesQuery(
            ViewQueryFixtureFilter(
                Optional.present(ViewFixtureFilter(Optional.presentIfNotNull(fixtureId)))
            ),
            Optional.present(ViewMarketFilter())
        )
        val call = api.apolloClient.query(query)
        api.tenantProvider.addTenantHeader(call)
        val response = call.fetchPolicy(fetchPolicy).doNotStore(true).execute()

        // Keeps one marketCategoryFragment per group, in group order; a response without data or
        // view stores null, the same value as before any load.
        marketCategories = response.data?.view?.marketCategoryGroups?.map { it.marketCategoryFragment }
    }

    private companion object {

        // Market types the event screen is able to display (the schema's ViewMarketFilter has no
        // type filter, so the list stands alone).
        private val supportedMarketTypes = (
                listOf(
                    MarketType.THREE_WAY,
                    MarketType.THREE_WAY_HANDICAP,
                    MarketType.OCCURRENCE_NUMBER,
                    MarketType.HALFTIME_FULLTIME,
                    MarketType.WINNING_MARGIN,
                    MarketType.OCCURRENCE_METHOD,
                    MarketType.TWO_WAY_HANDICAP,
                    MarketType.OVER_UNDER,
                    MarketType.ASIAN_HANDICAP,
                    MarketType.ASIAN_OVER_UNDER,
                    MarketType.CORRECT_SCORE,
                    MarketType.RACE_TO_VALUE,
                    MarketType.OUTRIGHT,
                    MarketType.SCORER,
                    MarketType.MULTI_POSITION,
                    MarketType.POSITION,
                    MarketType.PLAYER_OCCURRENCE_NUMBER,
                    MarketType.PLAYER_LAST_OCCURRENCE,
                    MarketType.PLAYER_OCCURRENCE_LINE,
                    MarketType.TWO_WAY,
                    MarketType.TWO_WAY_DEAD_HEAT,
                    MarketType.TWO_WAY_DRAW_NO_BET,
                    MarketType.RACE_TO_VALUE_TWO_WAY,
                    MarketType.RACE_TO_VALUE_DRAW_NO_BET,
                    MarketType.LAST_OCCURRENCE,
                    MarketType.LAST_OCCURRENCE_DRAW_NO_BET,
                    MarketType.OCCURRENCE_NUMBER_DRAW_NO_BET,
                    MarketType.ODD_EVEN,
                    MarketType.HEAD_TO_HEAD,
                    MarketType.YES_NO,
                    MarketType.OCCURRENCE_TO_HAPPEN
                )
            )
    }

}
