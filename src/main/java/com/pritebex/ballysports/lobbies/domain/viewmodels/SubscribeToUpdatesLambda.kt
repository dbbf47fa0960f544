/*
 * Collects getScope() states and, while the active tab is Events, passes its fixture cards'
 * fixture IDs and distinct market IDs to the subscription manager.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import kotlinx.coroutines.CoroutineScope
import app.domain2.FixtureCard
import flows.collectWithAction
import app.beldatec.Events
import app.beldatec.BeldaTecState

internal class SubscribeToUpdatesLambda(
    private val viewModel: LiveViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getScope().collectWithAction { state: BeldaTecState ->
            // Only the events tab holds fixture cards whose updates are tracked
            val events = state.activeTabContent as? Events ?: return@collectWithAction
            events.fixtureListComponents.let { components ->
                val groupIds = components?.mapNotNull { (it as? FixtureCard)?.fixture?.marketIds }?.flatten()?.distinct().orEmpty()
                // Components that are not fixture cards are skipped, and fixture IDs keep any
                // duplicates.
                val fixtureIds = components?.mapNotNull { (it as? FixtureCard)?.fixture?.fixtureId }.orEmpty()
                viewModel.subscriptionManager.handleLobbyUpdates(fixtureIds, groupIds)
            }
        }
    }
}
