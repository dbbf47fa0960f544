package com.pritebex.ballysports.cyvatra.filters.tabs

import com.pritebex.ballysports.cyvatra.SGPManager
import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import app.mapping3.MarketFilterer
import app.matchday.graphql.MarketCategoryFragment
import app.view3.Tabs
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.models.data.view.domain.DomainTabType

class EventDetailsTabsFilter(
    private val marketFilterer: MarketFilterer,
    private val sgpManager: SGPManager
) {

    /**
     * Must be assigned before getFilteredTabsFlow is called; otherwise the repo access there
     * throws UninitializedPropertyAccessException.
     */
    lateinit var repo: EventScreenFixtureRepository

    fun getFilteredTabsFlow(
        originalTabs: Tabs?,
        fixtureId: String
    ): Flow<Tabs?> {
        // combine emits nothing until all three flows have emitted once, then recomputes the tabs
        // whenever any one emits. The repository holds the event screen's fixture (fixtureId's);
        // its kambi pre-packs (the cache-only watch) count as none until they arrive.
        return combine(
            repo.fixtureState,
            repo.observeFixture(fixtureId).onStart { emit(emptyList()) },
            sgpManager.status
        ) { fixture, prePacks, sgpStatus ->
            filterTabs(originalTabs, fixture != null, prePacks.isNotEmpty(), sgpStatus)
        }
    }

    /**
     * In each tab group: a fixture-markets tab stays while one of its market categories (all of
     * them when it names none) has active markets, so none shows before the fixture is loaded; the
     * SGP tabs stay only while SGP is ENABLED; the special (pre-packs) tab only while the fixture has
     * kambi pre-packs (branch 4's case 3); other tabs stay. (The decompiled form of this
     * filter, SwitchingFlowCollector's branch 4, reads another version of the tab models.)
     */
    private fun filterTabs(tabs: Tabs?, hasFixture: Boolean, hasPrePacks: Boolean, sgpStatus: SGPStatus): Tabs? {
        if (tabs == null) return null
        val categories = repo.marketCategories.orEmpty().filterIsInstance<MarketCategoryFragment>()
            .flatMap { it.marketCategories.orEmpty() }.filterNotNull()
        return tabs.copy(tabs = tabs.tabs?.map { group ->
            group.copy(tabItems = group.tabItems.filter { tab ->
                when (tab.type) {
                    DomainTabType.FIXTURE_MARKETS -> hasFixture && categories.any { category ->
                        val names = tab.marketCategoryEnglishNames
                        category.hasActiveMarkets == true && (names.isNullOrEmpty() || category.englishName in names)
                    }
                    DomainTabType.SGP, DomainTabType.SPORTS_FIXTURE_SGP -> sgpStatus == SGPStatus.ENABLED
                    DomainTabType.SPECIAL -> hasPrePacks
                    else -> true
                }
            })
        })
    }
}
