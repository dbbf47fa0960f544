/*
 * Routes a sort or filter click: FilterType opens the games filter, SortType goes to the category
 * detail state manager, and other selections do nothing.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate

import kotlinx.coroutines.launch
import app.casino.presentation.FilterSelection
import app.casino.presentation.FilterType
import app.casino.presentation.SortType

internal class CasinoLobbyUiStateOnSortFilterButtonClicked1(
    private val event: FilterSelection,
    private val owner: CasinoLobbyUiState,
) {
    suspend fun run() {
        when {
            // Navigation is launched on the lifecycle scope, so run returns without waiting for
            // the emit.
            event is FilterType -> {
                (owner.lifecycleCoroutineScope).launch {
                    CasinoLobbyUiStateNavigateToGamesFilter1(owner).run()
                }
            }

            event is SortType -> {
                owner.categoryDetailStateManager.onSortButtonClicked(event)
            }
        }
    }
}
