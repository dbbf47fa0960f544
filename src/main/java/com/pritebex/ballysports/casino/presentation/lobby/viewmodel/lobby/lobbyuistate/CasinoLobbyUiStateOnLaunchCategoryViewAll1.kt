/*
 * Stores the category key as the pending back target before fetching the details section with that
 * key as parent.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate

internal class CasinoLobbyUiStateOnLaunchCategoryViewAll1(
    private val owner: CasinoLobbyUiState,
    private val categoryKey: String,
) {
    suspend fun run() {
        owner.pendingBackTarget = categoryKey
        owner.fetchSectionWithKey(sectionKey = "details", parentBackTarget = categoryKey)
    }
}
