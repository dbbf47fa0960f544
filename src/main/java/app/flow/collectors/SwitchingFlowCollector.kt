/*
 * Dispatches each emitted value by the integer kind fixed at construction, casting target, source
 * and argument to whatever that kind expects. Most kinds transform the value and forward the
 * result by emitting to target, which must then be a FlowCollector. Kind 0 instead writes a
 * Boolean into target's value, and kind 5 can finish without emitting. The kinds build Events from
 * a DomainGroupView, subscribe to prepack selection keys, filter event-detail tabs and map a
 * futures response into FuturesLayout rows, and a fallback emits a looked-up value or argument. A
 * kind paired with arguments of the wrong types fails at its first cast.
 */
package app.flow.collectors

import W1.a_2
import W1.c_2
import androidx.compose.animation.core.g_2
import androidx.compose.ui.node.m_2
import app.betting.graphql.ViewData4
import app.domain2.DomainGroupView
import app.domain2.EventFixtureDetails
import app.domain2.FixtureCard
import app.market.DomainTabItem
import app.markets.view.EventsTab
import app.markets.view.GroupedEvents
import app.beldatec.Events
import app.beldatec.KambiPrePacks
import app.text.ComparatorWrapper
import app.view3.Tabs
import app.compose.runtime.D_2
import com.pritebex.ballysports.config.loaders.EventsTabContentLoader
import com.pritebex.ballysports.config.loaders.GroupedEventsTabContentLoader
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.cyvatra.filters.tabs.EventDetailsTabsFilter
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainMarket
import com.pritebex.ballysports.cyvatra.repositories.FuturesRepository
import com.pritebex.ballysports.models.data.view.domain.DomainTabType
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import domain.market.FuturesLayout
import domain.market.MarketTemplateRowData
import eventscreen.EventScreenFixtureSource
import fixture.BaseFixture
import kotlinx.coroutines.flow.FlowCollector
import o0.I0_2
import o0.c0_2
import soldedor.DomainSoldeDor
import tabs.TabTypeOrdinals
import com.apollographql.apollo.api.ApolloResponse

/**
 * All four properties stay fixed for the collector's lifetime, and the role each one plays depends
 * entirely on kind.
 */
class SwitchingFlowCollector(
    val target: Any?,
    val kind: Int,
    val source: Any?,
    val argument: Any?,
) : FlowCollector<Any?> {

    /**
     * Forwarding calls target.emit directly inside this suspend function, so the downstream
     * collector's suspension and cancellation carry straight back to the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {

            // Kind 0 stores false whenever value is false. Only a true value calls the function
            // held in argument's value with source's b() and c.value, and that Boolean result is
            // stored.
            0 -> {
                val locked = value as Boolean
                (target as c0_2<Boolean>).value = if (locked) {
                    val block = (argument as I0_2<*>).value as (Any?, Any?) -> Any?
                    val transition = source as g_2<*>
                    block(transition.b(), transition.c.value) as Boolean
                } else {
                    false
                }
            }

            // In kind 1, source is the loader and argument the EventsTab whose event key is used
            // for mapping. canBePaginated is true whenever pageInfo.canBePaginated is non-null,
            // whatever that value is.
            1 -> {
                val domainGroupView = value as DomainGroupView
                val scoreboards = domainGroupView.fixture(source as EventsTabContentLoader, argument as EventsTab)
                (target as FlowCollector<Any?>).emit(
                    Events(domainGroupView.components, scoreboards, domainGroupView.pageInfo.canBePaginated != null)
                )
            }

            // Kind 2 maps fixtures under the grouping's groupPath instead of an event key, and it
            // always reports canBePaginated as true.
            2 -> {
                val domainGroupView = value as DomainGroupView
                val mGroupLoader = source as GroupedEventsTabContentLoader
                val groupingEvent = argument as GroupedEvents

                // Only FixtureCard components produce scoreboards. Other components, and cards the
                // mapper returns null for, are dropped, and a null components list leaves
                // scoreBoards null.
                val scoreBoards: List<BaseFixture>? =
                    domainGroupView.components?.mapNotNull {
                        when (it) {
                            is FixtureCard -> {
                                mGroupLoader.scoreBoardMapper.mapFixture(
                                    it.fixture,
                                    groupingEvent.groupPath
                                )
                            }

                            else -> null
                        }
                    }
                // The map is keyed by fixture id, so with duplicate ids the last scoreboard wins,
                // and a null list becomes an empty map.
                val scoreBoardById: Map<Any?, BaseFixture> =
                    scoreBoards?.associateBy { scoreboard -> scoreboard.id }.orEmpty()

                (target as FlowCollector<Any?>).emit(
                    Events(
                        fixtureListComponents = domainGroupView.components,
                        scoreBoards = scoreBoardById,
                        canBePaginated = true,
                    )
                )
            }

            // Kind 3 subscribes in the scope passed as argument before forwarding, so target
            // receives KambiPrePacks only after the subscribe call returns.
            3 -> {
                // Keys from every soldedor are gathered into one list so a single subscribe call
                // covers them all.
                var kambiKeys: MutableList<Any> = mutableListOf()
                val kambiPrepacks = value as List<DomainSoldeDor>
                for (soldedor in kambiPrepacks) {
                    // Keys are appended in prepack order and then selection order, and duplicates
                    // across prepacks are kept. An empty list still leads to a subscribe call with
                    // no keys.
                    kambiKeys.addAll(soldedor.selections.map { it.jalvedorSelection.key })
                }
                (source as EventScreenFixtureSource).subscriptionManager.subscribe(
                    subscriptionKeys = kambiKeys,
                    scope = argument as D_2
                )
                (target as FlowCollector<Any?>).emit(KambiPrePacks(kambiPrepacks))
            }

            // A non-empty first collection counts as in play. Fixture details and SGP status may
            // each be null, and a null tabs argument makes this branch emit null.
            4 -> {
                val (isInPlayEnabled, eventFixtureDetails, sgpStatus) = value as Triple<Collection<Any>, EventFixtureDetails?, SGPStatus?>
                val filter = source as EventDetailsTabsFilter
                val tabs = argument as Tabs?

                val isInPlay = isInPlayEnabled.isNotEmpty()
                val groups = tabs?.groups?.map { group ->
                    val visibleTabs = ArrayList<DomainTabItem>()
                    for (tab in group.tabs) {
                        // Case number of the tab type, as assigned by the enum switch mapping
                        val tabCase = tab.type?.let { TabTypeOrdinals.caseByOrdinal[it.ordinal] } ?: -1
                        // Cases 1 and 2 are market tabs and case 3 is kept only while in play. Any
                        // other case, including -1 for a null type or an ordinal missing from the
                        // table, hides the tab.
                        if (tabCase == 1 || tabCase == 2) {
                            // Without fixture details every market tab has no markets, so only
                            // tabs with showWhenEmpty survive.
                            val tabMarkets = if (eventFixtureDetails == null) {
                                emptyList()
                            } else {
                                // A tab with no group ids gets an empty groupMarkets for case 1.
                                val groupIds = tab.marketGroupIds ?: emptyList()
                                val groupMarkets = eventFixtureDetails.marketGroups
                                    ?.filter { groupIds.contains(it.groupId) }
                                    ?.flatMap { it.markets }
                                    ?: emptyList()
                                when (tabCase) {
                                    1 -> filter.marketFilter.filterMarkets(groupMarkets, eventFixtureDetails.markets)
                                    // Case 2 ignores the tab's groups and filters the fixture's
                                    // full market list.
                                    2 -> filter.marketFilter.filterAllMarkets(eventFixtureDetails.markets)
                                    else -> emptyList()
                                }
                            }
                            // This check and the next one exclude each other, so a tab is added at
                            // most once.
                            if (tabMarkets.isNotEmpty()) {
                                visibleTabs.add(tab)
                            }
                            if (tabMarkets.isEmpty() && tab.showWhenEmpty) {
                                visibleTabs.add(tab)
                            }
                        } else if (tabCase == 3 && isInPlay) {
                            visibleTabs.add(tab)
                        }
                    }
                    // SGP tabs are removed unless the status is exactly ENABLED, which includes
                    // removing them when the status is null.
                    val filteredTabs = if (sgpStatus != SGPStatus.ENABLED) {
                        visibleTabs.filter { it.type != DomainTabType.SPORTS_FIXTURE_SGP }
                    } else {
                        visibleTabs
                    }
                    // The emitted Tabs keeps the original id and group order, and only each
                    // group's tab list is replaced.
                    group.copy(tabs = filteredTabs)
                }
                (target as FlowCollector<Any?>).emit(if (tabs != null) Tabs(tabs.id, groups) else null)
            }

            // In kind 5, source is the repository and argument a callback. The callback runs, and
            // nothing is emitted, when the response's e is non-null.
            5 -> {
                val data = value as ApolloResponse<*>?
                val futuresRepository: FuturesRepository = source as FuturesRepository
                val mappedFixture: List<FuturesLayout>?
                if (data?.e == null) {
                    val mapper = futuresRepository.futuresMapper
                    val viewData = data?.c as ViewData4?
                    val fixtures = viewData?.view?.fixtureSearch?.fixtures?.selectFixtures

                    val sortedFixtures = fixtures?.sortedWith(m_2(28))
                    // Each fixture yields one FuturesLayout per market, and flatten joins these
                    // across fixtures. Fixtures lacking a simpleFixture or markets contribute
                    // nothing.
                    mappedFixture = sortedFixtures?.mapNotNull { fixture ->
                        val simpleFixture = fixture?.fixture?.simpleFixture

                        val markets = simpleFixture?.markets
                            ?.mapNotNull { it?.marketFragment }

                        markets?.map { market ->
                            val fixtureName = simpleFixture.name
                            val marketType = DomainMarketType.fromValue(market.subType, market.type.name)
                            // A missing formatted name falls back to an empty string.
                            val marketName = mapper.labelFormatter.formatMarketName(
                                market.description,
                                market.outrightPositionDescription
                            ) ?: ""
                            val rows = ArrayList<MarketTemplateRowData>()
                            // Null selections stay as null entries through sorting. The OPEN
                            // filter then drops them, because their status reads as null.
                            val openSelections = market.selections
                                .map { selection ->
                                    if (selection != null) {
                                        // Every selection is converted with the fixture status
                                        // fixed to NOT_STARTED.
                                        selection.toDomainMarket(
                                            marketId = market.id,
                                            status = market.status,
                                            fixtureStatus = FixtureStatus.NOT_STARTED,
                                            marketType = market.type,
                                            null,
                                            market.reference,
                                            null,
                                            marketDescription = selection.description,
                                        )
                                    } else {
                                        null
                                    }
                                }
                                .sortedWith(ComparatorWrapper(m_2(27), 6))
                                .filter { it?.status == DomainMarketStatus.OPEN }
                            val participantManager = mapper.participantManager
                            // This list lines up index for index with openSelections and is used
                            // only to decide showLogos.
                            val participants = openSelections.map {
                                participantManager.getParticipant(it?.participantId ?: "")
                            }
                            // Logos are only shown when the participants don't all share the first one's logo
                            val showLogos = participants.any {
                                // Logo URLs A, A, B give true, so every row shows its logo. A, A,
                                // A give false and every row gets null, and an empty list also
                                // gives false.
                                it.logo?.url != participants.firstOrNull()?.logo?.url
                            }
                            // Each open selection becomes its own row holding just that selection,
                            // so rows follow the sorted order.
                            for (selection in openSelections) {
                                val participant = participantManager.getParticipant(selection?.participantId ?: "")
                                val logoUrl = if (showLogos) participant.logo?.url else null
                                rows.add(
                                    MarketTemplateRowData(
                                        marketType,
                                        participant.name,
                                        logoUrl = logoUrl,
                                        selections = listOfNotNull(selection),
                                    )
                                )
                            }
                            // Both title and controllerId take the fixture name, so all markets of
                            // one fixture share a controllerId.
                            FuturesLayout(
                                title = fixtureName,
                                controllerId = fixtureName,
                                marketTags = market.tags.mapNotNull {
                                    if (it != null) {
                                        // Tags are matched against DomainMarketTag names ignoring
                                        // case, and the first matching constant is taken. Unknown
                                        // and null tags are dropped.
                                        DomainMarketTag.values().firstOrNull { tag ->
                                            tag.name.equals(it.name, ignoreCase = true)
                                        }
                                    } else {
                                        null
                                    }
                                },
                                selections = rows,
                                marketName = marketName,
                            )
                        }
                    }?.flatten().orEmpty()
                } else {
                    (argument as () -> Unit)()
                    mappedFixture = null
                }
                // Only the error path leaves this null, so emission is skipped after the callback
                // has run.
                if (mappedFixture != null) {
                    (target as FlowCollector<Any?>).emit(mappedFixture)
                }
            }

            else -> {
                // This fallback handles every other kind. Value is queried with source through b,
                // and argument is emitted in its place when that returns null.
                val preference = (value as c_2).b(source as a_2<*>)
                (target as FlowCollector<Any?>).emit(preference ?: argument)
            }
        }
    }

}

/**
 * Maps the group's FixtureCard components through the loader's optional scoreBoardMapper under the
 * tab's event key. A null mapper makes every card yield null, which gives an empty map. Results
 * are keyed by fixture id, and the last duplicate wins.
 */
private fun DomainGroupView.fixture(
    loader: EventsTabContentLoader,
    eventsTab: EventsTab
): Map<Any?, BaseFixture> {
    val res = components?.mapNotNull { component ->
        when (component) {
            is FixtureCard -> loader.scoreBoardMapper?.mapFixture(
                component.fixture,
                eventsTab.value.eventKey
            )
            else -> null
        }
    }

    return res?.associateBy { it.id }.orEmpty()
}
