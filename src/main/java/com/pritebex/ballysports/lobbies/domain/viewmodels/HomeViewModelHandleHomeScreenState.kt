package com.pritebex.ballysports.lobbies.domain.viewmodels

import app.beldatec.Events
import app.beldatec.BeldaTecState
import app.domain2.FixtureCard

/**
 * Handle HomeScreen State
 */
internal fun HomeViewModel.handleHomeScreenState(state: BeldaTecState) {
    (state.activeTabContent as? Events)?.let { content ->
        val fixtureComponents = content.fixtureListComponents

        // Extract group IDs
        val groupIds = fixtureComponents
            ?.filterIsInstance<FixtureCard>()
            ?.mapNotNull { component -> component.fixture.marketIds }
            ?.flatten()
            ?.distinct()
            ?: emptyList()

        // Extract event IDs
        val eventIds = fixtureComponents
            ?.filterIsInstance<FixtureCard>()
            ?.mapNotNull { component -> component.fixture.fixtureId }
            ?: emptyList()

        // Call subscription manager
        subscriptionManager.handleLobbyUpdates(eventIds, groupIds)
    }
}
