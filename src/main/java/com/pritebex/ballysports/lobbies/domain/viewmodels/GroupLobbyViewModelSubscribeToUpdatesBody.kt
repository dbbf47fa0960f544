package com.pritebex.ballysports.lobbies.domain.viewmodels

import flows.collectWithAction

/**
 * Collects the group lobby state and refreshes the subscriptions on each emission
 */
internal suspend fun GroupLobbyViewModel.subscribeToUpdatesBody() {
    // A state without Events content leaves the previous subscription in place.
    groupState.collectWithAction { state ->
        handleScreenState(state)

    }
}
