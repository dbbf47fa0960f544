package com.pritebex.ballysports.lobbies.presentation.view

import app.beldatec.Events
import app.beldatec.BeldaTecState
import androidx.compose.runtime.State
import app.screen.LobbyScreenHost

/**
 * Loads the next page when the active tab content is [Events] that can be paginated.
 */
class PaginateCallback(
    private val viewModel: LobbyScreenHost,
    private val state: State<BeldaTecState>,
) : () -> Unit {

    override operator fun invoke() {
        // Reads the state at call time. Non-Events content, or canBePaginated being false, makes
        // this a no-op.
        val content = state.value.activeTabContent
        if (content is Events && content.canBePaginated) viewModel.refresh()
    }
}
