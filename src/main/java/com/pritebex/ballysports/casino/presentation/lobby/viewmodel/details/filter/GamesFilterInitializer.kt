/*
 * Builds the first state of the games filter from the first valid filter option the use case
 * offers, or from an all-zero configuration when none is valid. It stores that state both as the
 * view model's currentState and in its uiStateFlow. ProviderCheckedHandler does nothing while
 * currentState holds anything other than a MainGamesFilter, which this sets.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter

import app.lobby.filter.DomainMinMaxRange
import app.lobby.filter.FilterConfiguration
import app.gamefilter.MainGamesFilter
import app.gamefilter.MinMaxRangeGameFilter

internal class GamesFilterInitializer(
    private val viewModel: GamesFilterViewModel,
) {

    suspend operator fun invoke() {
        val filterOption = viewModel.filterDetailUseCase.getFilterOptions().find {
            it.isValid()
        }
        // Fallback configuration: zero games, no providers, and 0f..0f for both the full and the
        // selected stake range.
        val filterConfiguration = filterOption?.buildState()
            ?: FilterConfiguration(
                filteredListSize = 0,
                gameProviderList = emptyList(),
                minMaxRange = DomainMinMaxRange(domainMinMaxRange = 0f..0f, domainFilteredRange = 0f..0f),
            )
        val gameFilterMinMaxRange = filterConfiguration.minMaxRange
        val selectedStakeRangeFilter = MinMaxRangeGameFilter(
            gameFilterMinMaxRange.domainMinMaxRange,
            gameFilterMinMaxRange.domainFilteredRange,
            viewModel.labelLocaliseManager.translate(labelID = "game_filter_stake_range"),
            viewModel.labelLocaliseManager.translate(labelID = "game_filter_adjust_stake"),
        )
        val filteredListSize = filterConfiguration.filteredListSize
        // Example: a filteredListSize of 12 passes "12" as the argument of the show-number text.
        val initialState = MainGamesFilter(
            minMaxRange = selectedStakeRangeFilter,
            filteredGameListSize = filteredListSize,
            showNumberOfGamesText = viewModel.labelLocaliseManager.translateWithArguments(
                "game_filter_show_number_games",
                filteredListSize.toString(),
            ),
            gameProviderList = filterConfiguration.gameProviderList,
            filterGamesText = viewModel.labelLocaliseManager.translate(labelID = "game_filter_filter_games"),
            closeFilterGamesIconContentDescription = viewModel.labelLocaliseManager.translate(labelID = "game_filter_close_icon"),
            gameProviderText = viewModel.labelLocaliseManager.translate(labelID = "game_filter_game_provider"),
        )
        // Both receive the same object: currentState is read by the handlers, and the flow drives
        // the UI.
        viewModel.currentState = initialState
        viewModel.uiStateFlow.value = initialState
    }
}
