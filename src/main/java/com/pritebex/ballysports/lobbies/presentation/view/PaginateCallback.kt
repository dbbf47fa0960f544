package com.pritebex.ballysports.lobbies.presentation.view

import I9.Events
import I9.BeldaTecState
import androidx.compose.runtime.MutableState
import app.screen.LobbyScreenHost

/**
 * Loads the next page when the active tab content is [Events] that can be paginated.
 */
internal class PaginateCallback(
    private val viewModel: LobbyScreenHost,
    private val state: MutableState<BeldaTecState>,
) : () -> Unit {

    override operator fun invoke() {
        // Reads the state at call time. Non-Events content, or canBePaginated being false, makes
        // this a no-op.
        val content = state.value.activeTabContent
        if (content is Events && content.canBePaginated) viewModel.refresh()
    }
}
