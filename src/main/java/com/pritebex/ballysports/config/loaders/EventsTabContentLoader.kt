package com.pritebex.ballysports.config.loaders

import com.pritebex.ballysports.cyvatra.managers.FixtureListPaginationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.scoreboard.ScoreboardMapper
import screens.ComposerUtils
import eventscreen.TabContentLoader
import tabs.Events

class EventsTabContentLoader(
    private val scoreboardMapper: ScoreboardMapper?,
    private val paginationManager: FixtureListPaginationManager,
) : TabContentLoader {

    override suspend fun load(state: ComposerUtils, scope: CoroutineScope): Any? {
        // Throws ClassCastException if the state is not Events.
        state as Events
        // Runs the pagination load on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            paginationManager.loadEvents(
                groupRoute = state.groupRoute,
                tabPath = state.eventsPath,
                globalFilters = state.globalMarketFilters,
                groupRealtime = state.groupRealtime,
            )
        }
    }
}
