/*
 * Builds a component tab's content by turning each supported component into a flow of list items
 * and merging those flows. Events components with a recommended or trending query type become
 * Apollo queries that are watched through cache and network and mapped to fixture cards. Marquee
 * components become one-item lists from their carousel controller, which is given the caller's
 * scope in createCarousel. The merged flow emits all items joined in component order, together
 * with scoreboards for the fixture cards among them.
 */
package com.pritebex.ballysports.config.loaders

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import com.pritebex.ballysports.datastore.cyvatra.type.RecommendedFixturesOrder
import com.pritebex.ballysports.models.data.view.domain.components.VaixFixtureOrder
import com.pritebex.ballysports.models.enums.mapping.view.DomainQueryType
import app.view3.Events as EventsComponent
import app.view3.Marquee
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import marquee.MarqueeEntry
import app.marquee.MarqueeControllerCache
import app.betting.graphql.GetRecommendedFixturesQuery
import app.betting.graphql.GetTrendingFixturesQuery
import account.SessionManager2
import app.beldatec.Events
import app.domain2.FixtureCard
import recommendations.RecommendedFixturesRepository
import app.scoreboard.ScoreboardMapper
import screens.ComposerUtils
import eventscreen.TabContentLoader
import app.markets.view.Component as ComponentGroupState
import app.fixture.data.FixtureDataSource as TrendingFixturesRepository
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Tab loader for component screens; each repository supplies both the Apollo client for its query
 * and the mapper that turns the response fragment into fixture cards.
 */
class ComponentTabContentLoader(
    marqueeManagerProvider: MarqueeControllerCache,
    private val recommendedFixturesRepository: RecommendedFixturesRepository,
    private val trendingFixturesRepository: TrendingFixturesRepository,
    private val scoreBoardMapper: ScoreboardMapper,
): TabContentLoader {

    private val marqueeManagerProvider: MarqueeControllerCache = marqueeManagerProvider

    override suspend fun load(state: ComposerUtils, scope: CoroutineScope): Any? {
        // The cast throws ClassCastException unless the state is a ComponentGroupState; the
        // returned value is always a Flow.
        val componentScreen = state as ComponentGroupState
        return loadComponents(componentScreen, scope)
    }

    suspend fun loadComponents(componentScreen: ComponentGroupState, scope: CoroutineScope): Flow<*> {
        // Components that are neither Events nor Marquee, and Events with any other query type,
        // give null and are dropped, so listOfFlows keeps only supported components in their
        // screen order.
        val listOfFlows = componentScreen.components.mapNotNull { component ->
            when (component) {
                is EventsComponent -> {
                    val domainQueryType = component.queryType
                    val arguments = component.queryArguments
                    val grouper = componentScreen.grouper

                    when (domainQueryType) {
                        DomainQueryType.RECOMMENDED_FIXTURES -> {
                            val repository = recommendedFixturesRepository
                            // With no configured arguments the query asks for 10 fixtures over a
                            // window that ends 7 days ahead.
                            val limit = arguments.limit ?: 10
                            // The user id sent is the holder's getSessionTimeout value as a
                            // string, "0" when that is null; the holder must be a SessionManager2
                            // or the cast throws.
                            val userId = ((repository.userIdHolder as SessionManager2).getSessionTimeout() ?: 0L).toString()
                            // Query window: from one day ago up to the configured number of days ahead, in UTC
                            val startDate = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1L))
                            val startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                            startCalendar.time = startDate
                            // The UTC calendar and the system zone leave the instant unchanged,
                            // and ISO_INSTANT always prints it in UTC: with dateRange 3 and now at
                            // 12:00Z on day D, from is 12:00Z on D-1 and until is 12:00Z on D+3.
                            val from = ZonedDateTime.ofInstant(startCalendar.toInstant(), ZoneId.systemDefault())
                                .format(DateTimeFormatter.ISO_INSTANT)
                            val endDate = Date(
                                System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1L) * (arguments.dateRange ?: 7)
                            )
                            val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                            endCalendar.time = endDate
                            val until = ZonedDateTime.ofInstant(endCalendar.toInstant(), ZoneId.systemDefault())
                                .format(DateTimeFormatter.ISO_INSTANT)
                            // Each configured order is mapped by name through safeValueOf; an
                            // empty list sends the order argument as absent.
                            val orderBy = component.queryArguments.orderBy.map { order: VaixFixtureOrder ->
                                RecommendedFixturesOrder.safeValueOf(order.name)
                            }
                            // The query takes one order: the first one configured, if any.
                            val query = GetRecommendedFixturesQuery(from, limit, until, userId, Optional.presentIfNotNull(orderBy.firstOrNull()))
                            val call = repository.api.apolloClient.query(query)
                            // The tenant header is attached to the call before it is watched.
                            repository.api.tenantProvider.addTenantHeader(call)
                            // CacheAndNetwork with watch emits a cached response first when there
                            // is one, then the network response, and emits again when the
                            // normalized cache changes.
                            val apiResult = call.fetchPolicy(FetchPolicy.CacheAndNetwork).watch()
                            val title = component.title
                            // Responses without data or without recommendedFixtures are skipped,
                            // and a null title is passed as an empty string.
                            apiResult.mapNotNull { response ->
                                response.data?.recommendedFixtures?.let {
                                    repository.recommendedFixturesMapper.buildFixtureCards(it.recommendedFixtureFragment, grouper, title.orEmpty())
                                }
                            }
                        }
                        DomainQueryType.TRENDING_FIXTURES -> {
                            val repository = trendingFixturesRepository
                            val limit = arguments.limit ?: 10
                            // Same user id, limit, window and ordering rules as the recommended
                            // branch; only the query, the response field and the mapper differ.
                            val userId = ((repository.userIdHolder as SessionManager2).getSessionTimeout() ?: 0L).toString()
                            // Query window: from one day ago up to the configured number of days ahead, in UTC
                            val startDate = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1L))
                            val startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                            startCalendar.time = startDate
                            val from = ZonedDateTime.ofInstant(startCalendar.toInstant(), ZoneId.systemDefault())
                                .format(DateTimeFormatter.ISO_INSTANT)
                            val endDate = Date(
                                System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1L) * (arguments.dateRange ?: 7)
                            )
                            val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                            endCalendar.time = endDate
                            val until = ZonedDateTime.ofInstant(endCalendar.toInstant(), ZoneId.systemDefault())
                                .format(DateTimeFormatter.ISO_INSTANT)
                            val orderBy = component.queryArguments.orderBy.map { order: VaixFixtureOrder ->
                                RecommendedFixturesOrder.safeValueOf(order.name)
                            }
                            val query = GetTrendingFixturesQuery(from, limit, until, userId, Optional.presentIfNotNull(orderBy.firstOrNull()))
                            val call = repository.api.apolloClient.query(query)
                            repository.api.tenantProvider.addTenantHeader(call)
                            val apiResult = call.fetchPolicy(FetchPolicy.CacheAndNetwork).watch()
                            val title = component.title
                            apiResult.mapNotNull { response ->
                                response.data?.trendingFixtures?.let {
                                    repository.mapper.buildFixtureCards(it.recommendedFixtureFragment, grouper, title.orEmpty())
                                }
                            }
                        }
                        else -> null
                    }
                }

                is Marquee -> {
                    // The controller is looked up per marquee component, and createCarousel runs
                    // before carouselFlow is read; each carousel is wrapped in a one-item list so
                    // it joins the other components' lists.
                    val marqueeManager: MarqueeEntry = marqueeManagerProvider.getMarqueeController(component)
                    marqueeManager.createCarousel(component, scope)
                    marqueeManager.carouselFlow.map { carousel -> listOf(carousel) }
                }
                else -> null
            }
        }

        // combine emits only after every component flow has emitted once, then again whenever any
        // of them emits; with no supported components listOfFlows is empty and nothing is emitted.
        return combine(listOfFlows) { results -> results.toList() }
            .map { results ->
                // The components' lists are shown one after another, each fixture card with its
                // scoreboard (keyed by fixture id).
                val items = results.flatMap { it.orEmpty() }
                // Only FixtureCard items get a scoreboard; carousels and other items are shown
                // without one.
                val scoreBoards = items.mapNotNull { item ->
                    (item as? FixtureCard)?.let { scoreBoardMapper.mapFixture(it.fixture) }
                }.associateBy { it.fixtureId }
                Events(items, scoreBoards)
            }
    }


}
