package com.pritebex.ballysports.cyvatra.filters.tabs

import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.pritebex.ballysports.cyvatra.SGPManager
import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.mapping3.LobbyDataMapper
import app.view3.Tabs

class EventDetailsTabsFilter(
    private val marketFilterer: LobbyDataMapper,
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
        val policy = FetchPolicy.CacheOnly
        // combine emits nothing until all three flows have emitted once, then recomputes the tabs
        // whenever any one of them emits.
        return combine(
            repo.getFixtureFlow(fixtureId),
            with(repo) { infoFlow.map { toFixtureInfo(it) } },
            sgpManager.statusFlow
        ) { fixture, fixtureInfo, sgpMap ->
            Triple(fixture, fixtureInfo, sgpMap)
        }.map { (fixture, fixtureInfo, sgpMap) ->
            marketFilterer.filterTabs(originalTabs, fixture, fixtureInfo, sgpMap)
        }
    }
}
