package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import app.dalvaria.LobbySearchViewModel
import app.search2.SearchStateHolder2
import o0.g_2

/**
 * Stores one LobbySearchContentComponent call so it can be repeated with identical arguments.
 */
internal class LobbySearchContentComponentLambda(

    private val changedFlags: Int,

    private val viewModel: LobbySearchViewModel,

    private val onSearch: CategoryDetailsActions,

    private val onClear: CategoryDetailsUiState,

    private val state: SearchStateHolder2

) : (g_2, Int) -> Unit {

    override fun invoke(composer: g_2, int: Int) {

        val updatedChanged = L1.d_2.y(changedFlags or 1)

        // This target takes the flags before the composer, unlike NoResultComponent, so the
        // argument order must stay as written.
        LobbySearchContentComponent(

            updatedChanged,

            composer,

            viewModel,

            onSearch,

            onClear,

            state

        )

    }

}
