/*
 * Gathers market and fixture IDs from the active tab's fixture cards and hands them to the
 * subscription manager.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import app.beldatec.Events
import app.beldatec.BeldaTecState
import app.domain2.FixtureCard

/**
 * Tab content that is not Events skips the call, and a null fixture list sends two empty lists.
 * Market IDs are flattened and de-duplicated, but fixture IDs are not.
 */
internal fun GroupLobbyViewModel.handleScreenState(state: BeldaTecState) {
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
