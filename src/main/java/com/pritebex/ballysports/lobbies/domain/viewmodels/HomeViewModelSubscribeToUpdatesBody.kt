/*
 * Collects states from getScope() and re-runs handleHomeScreenState on each one to refresh
 * subscriptions.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import flows.collectWithAction

/**
 * Subscribe to Home UI Updates
 */
internal suspend fun HomeViewModel.subscribeToUpdatesBody() {
    getScope().collectWithAction { state ->
        handleHomeScreenState(state)
    }
}
