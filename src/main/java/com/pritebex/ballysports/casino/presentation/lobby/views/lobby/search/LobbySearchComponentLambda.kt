package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import app.dalvaria.LobbySearchViewModel
import app.search2.SearchStateHolder2
import o0.g_2

/**
 * Holds the arguments of one LobbySearchComponent call so the same values can be passed again
 * later.
 */
internal class LobbySearchComponentLambda(

    private val changedFlags: Int,

    private val viewModel: LobbySearchViewModel,

    private val onSearch: CategoryDetailsActions,

    private val onClear: CategoryDetailsUiState,

    private val state: SearchStateHolder2

) : (g_2, Int) -> Unit {

    override fun invoke(composer: g_2, int: Int) {

        // Only the lowest bit of changedFlags is forced on, and the incoming int is ignored.
        val updatedChanged = L1.d_2.y(changedFlags or 1)

        LobbySearchComponent(

            updatedChanged,

            composer,

            viewModel,

            onSearch,

            onClear,

            state

        )

    }

}
