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

class GroupedEventsTabContentLoader(
    private val scoreBoardMapper: ScoreboardMapper,
    private val paginationManager: FixtureListPaginationManager,
) : TabContentLoader {

    override suspend fun load(state: ComposerUtils, scope: CoroutineScope): Any? {
        // Throws ClassCastException if the state is not GroupedEvents.
        state as GroupedEvents
        return loadGroupedEvents(state)
    }

    suspend fun loadGroupedEvents(
        groupedEvents: GroupedEvents,
    ): Flow<*> {
        // after is always null here, so no pagination cursor is given for this load.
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

        // The mapper gets the original GroupedEvents along with each emitted events value.
        return paginationManager.loadGroupedEvents(groupedViewInput)
            .map { events -> scoreBoardMapper.map(events, groupedEvents) }
    }
}
