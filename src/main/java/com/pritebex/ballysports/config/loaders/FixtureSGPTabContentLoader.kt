/*
 * Loads the same-game parlay tab by joining pre-packs from vaixSoldeDorController with market data
 * from the event-screen fixture repository. The controller is initialized for the fixture, with
 * run and leg counts taken from the tab's marquee items, before the two flows are combined. Each
 * combined value holds the market switchers, the pre-packs and the combinable markets, and equal
 * consecutive values are dropped.
 */
package com.pritebex.ballysports.config.loaders

import com.pritebex.ballysports.cyvatra.controllers.VaixSoldeDorController
import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import com.pritebex.ballysports.models.enums.mapping.view.DomainQueryType
import app.view3.Marquee
import app.markets.template.MarketTemplateMapper
import app.mapping3.MarketFilterer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import screens.ComposerUtils
import eventscreen.TabContentLoader
import app.markets.view.FixtureSGP as FixtureSgp
import app.beldatec.FixtureSGP as FixtureSgpContent
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import cyvoza.FixtureSelectionCollector
import domain.market.MarketLayout

class FixtureSGPTabContentLoader(
    private val marketFilterer: MarketFilterer,
    private val eventScreenControllerFactory: MarketTemplateMapper,
    private val vaixSoldeDorController: VaixSoldeDorController,
): TabContentLoader {

    /**
     * Must be assigned before loadFixtureSgp is called, or reading it throws
     * UninitializedPropertyAccessException; it is read once per load.
     */
    lateinit var repo: EventScreenFixtureRepository

    override suspend fun load(state: ComposerUtils, scope: CoroutineScope): Any? {
        val fixtureSgp = state as FixtureSgp
        return loadFixtureSgp(fixtureSgp, scope)
    }

    fun loadFixtureSgp(
        fixtureSgp: FixtureSgp,
        scope: CoroutineScope,
        ): Flow<*> {

        val fixtureRepository = repo

        // Each fixture update mapped into all its markets (no category filter) and its market switchers.
        val eventScreenFixtureDataFlow = flow {
            // Null fixture states are skipped; the collector emits into this flow, so the
            // repository is collected only while the returned flow is.
            fixtureRepository.fixtureState.filterNotNull().collect(FixtureSelectionCollector(this, fixtureRepository, emptyList()))
        }

        val queryFields = fixtureSgp.viewComponents.filterIsInstance<Marquee>().flatMap { marquee ->
            marquee.items
        }
        // The first marquee item with the RECOMMENDED_SGP_PRE_PACKS query type supplies the
        // counts; without one, 10 runs and 5 legs are used.
        val sgpSoldeDorComponent = queryFields.find { it.queryType == DomainQueryType.RECOMMENDED_SGP_PRE_PACKS }
        val numberOfRuns = sgpSoldeDorComponent?.count ?: 10
        val numberOfLegs = sgpSoldeDorComponent?.legs ?: 5
        // initialize runs eagerly, when the flow is built, not when it is first collected.
        vaixSoldeDorController.initialize(fixtureSgp.fixtureId, count = numberOfRuns, maxLegs = numberOfLegs, scope)

        // Nothing is emitted until both the pre-packs and the fixture data have emitted once;
        // after that a new value from either side rebuilds the content.
        val combinedFlow = vaixSoldeDorController.fixtures.combine(eventScreenFixtureDataFlow) { prePacks, fixtureData ->
            // Only markets that combine into one same-game parlay are listed, those of the active
            // market filter when there is one.
            val specifierIds = fixtureSgp.activeMarketFilter?.specifierIds
            val markets = eventScreenControllerFactory.buildMarkets(fixtureData.marketList as List<MarketLayout>?).filter {
                DomainMarketTag.IN_EVENT_COMBINABLE.name in it.layout.marketTags &&
                    (specifierIds == null || it.layout.specifierId in specifierIds)
            }
            FixtureSgpContent(fixtureData.marketSwitchers.orEmpty(), prePacks, ArrayList(markets))
        }
        // Consecutive equal contents are emitted only once.
        return combinedFlow.distinctUntilChanged()
    }
}
