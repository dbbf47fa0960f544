/*
 * Loads a grouped events tab: the grouped events' settings are copied into a GroupViewInput for
 * the pagination manager's initial call, and each group view it emits becomes events content with
 * fixture-card scoreboards.
 */
package com.pritebex.ballysports.config.loaders

import com.pritebex.ballysports.cyvatra.managers.FixtureListPaginationManager
import app.domain.model.GroupViewInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.scoreboard.ScoreboardMapper
import screens.ComposerUtils
import eventscreen.TabContentLoader
import app.markets.view.GroupedEvents
import app.beldatec.Events
import app.domain2.DomainGroupView
import app.domain2.FixtureCard

class GroupedEventsTabContentLoader(
    private val scoreBoardMapper: ScoreboardMapper,
    private val paginationManager: FixtureListPaginationManager,
) : TabContentLoader {

    override suspend fun load(state: ComposerUtils, scope: CoroutineScope): Any? {
        // Smart cast; a state that is not GroupedEvents throws ClassCastException.
        state as GroupedEvents
        return loadGroupedEvents(state)
    }

    suspend fun loadGroupedEvents(
        groupedEvents: GroupedEvents,
    ): Flow<*> {
        // after is null for the initial call; groupPath is passed as path, and the cache-miss
        // callback is passed through unchanged.
        val groupedViewInput = with(groupedEvents) { GroupViewInput(
            fixtureStatuses = fixtureStatuses,
            marketCategoryGroupIds = marketCategoryGroupIds,
            marketCategoryGroupType = marketCategoryGroupType,
            marketCategoryGroup = marketCategoryGroup,
            ungroupedMarketTitles = ungroupedMarketTitles,
            grouper = grouper,
            cacheMissCallback = cacheMissCallback,
            after = null,
            arguments = arguments,
            path = groupPath,
        ) }

        // Each page's fixture cards get their scoreboards, keyed by fixture id (a repeated id keeps
        // the last one); the grouped list can always be paginated.
        return paginationManager.initialCall(groupedViewInput).map { events ->
            val groupView = events as DomainGroupView
            // Unlike the events tab, initialCall runs in the caller's context here, not on the IO
            // dispatcher.
            val scoreBoards = groupView.components.mapNotNull { component ->
                (component as? FixtureCard)?.let { scoreBoardMapper.mapFixture(it.fixture, groupedEvents.groupPath) }
            }.associateBy { it.fixtureId }
            Events(fixtureListComponents = groupView.components, scoreBoards = scoreBoards, canBePaginated = true)
        }
    }
}
