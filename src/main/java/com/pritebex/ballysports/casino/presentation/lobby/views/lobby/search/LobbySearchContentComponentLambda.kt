/*
 * Captures the arguments of a LobbySearchContentComponent call so that invoke can compose it again
 * with the same values. invoke passes the state holder, the view model, onSearch and onClear
 * unchanged, in that order.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.Composable
import app.casino.state.CategoryDetailsActions
import app.casino.state.CategoryDetailsUiState
import app.dalvaria.CombinedDatabase as LobbySearchViewModel
import search.SearchStateHolder as SearchStateHolder2

internal class LobbySearchContentComponentLambda(

    private val changedFlags: Int,

    private val viewModel: LobbySearchViewModel,

    private val onSearch: CategoryDetailsActions,

    private val onClear: CategoryDetailsUiState,

    private val state: SearchStateHolder2

) {

    @Composable
    operator fun invoke() {

        LobbySearchContentComponent(

            state,

            viewModel,

            onSearch,

            onClear

        )

    }

}
