/*
 * Handles a provider checkbox toggle. It updates that provider's checked flag in the shown filter
 * state, then applies or excludes the provider in the use case, and finally updates the game
 * count. It needs a MainGamesFilter in currentState and returns without any change otherwise.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter

import app.lobby.filter.GameProvider
import app.gamefilter.GameProviderFilterItem
import app.gamefilter.MainGamesFilter

internal class ProviderCheckedHandler(
    private val viewModel: GamesFilterViewModel,
    private val providerName: String,
    private val isChecked: Boolean,
) {

    suspend operator fun invoke() {
        val currentUiState = viewModel.currentState as? MainGamesFilter ?: return
        // Every item whose name matches is replaced. For example, unchecking B in [(A, true), (B,
        // true)] gives [(A, true), (B, false)].
        val updateProvider = currentUiState.gameProviderList.map {
            val (provider, _) = it
            if (provider == providerName) {
                GameProviderFilterItem(provider, isChecked)
            } else it
        }
        val newUiState = currentUiState.copy(
            gameProviderList = updateProvider,
        )
        viewModel.currentState = newUiState
        viewModel.uiStateFlow.value = newUiState

        // Unchecking goes through the first valid filter option; if none is valid, nothing is
        // excluded, but the count is still updated.
        if (!isChecked) {
            viewModel.filterDetailUseCase.getFilterOptions().find { filterOption ->
                filterOption.isValid()
            }?.applyFilterExcluding(GameProvider(listOf(providerName)))
        } else {
            viewModel.filterDetailUseCase.applyFilters(GameProvider(listOf(providerName)))
        }
        viewModel.updateGameListSize()
    }
}
