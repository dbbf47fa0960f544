/*
 * Loads a paginated events tab: the pagination manager's initial call runs on the IO dispatcher,
 * and each group view it emits becomes events content with fixture-card scoreboards and a
 * pagination flag.
 */
package com.pritebex.ballysports.config.loaders

import com.pritebex.ballysports.cyvatra.managers.FixtureListPaginationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.scoreboard.ScoreboardMapper
import screens.ComposerUtils
import eventscreen.TabContentLoader
import app.markets.view.Events
import app.beldatec.Events as EventsContent
import app.domain2.DomainGroupView
import app.domain2.FixtureCard
import kotlinx.coroutines.flow.map

class EventsTabContentLoader(
    private val scoreboardMapper: ScoreboardMapper?,
    private val paginationManager: FixtureListPaginationManager,
) : TabContentLoader {

    override suspend fun load(state: ComposerUtils, scope: CoroutineScope): Any? {
        // Smart cast; a state that is not Events throws ClassCastException.
        state as Events
        return withContext(Dispatchers.IO) {
            paginationManager.initialCall(state.input)
        }.map { value ->
            // Each page's fixture cards get their scoreboards, keyed by fixture id (a repeated id
            // keeps the last one).
            val groupView = value as DomainGroupView
            // With no scoreboard mapper every fixture card maps to null, so the scoreboard map is
            // empty.
            val scoreBoards = groupView.components.mapNotNull { component ->
                (component as? FixtureCard)?.let { scoreboardMapper?.mapFixture(it.fixture, state.input.groupPath) }
            }.associateBy { it.fixtureId }
            // Paging is offered only while the page info reports a next page.
            EventsContent(groupView.components, scoreBoards, canBePaginated = groupView.pageInfo.hasNextPage)
        }
    }
}
