/*
 * Applies the chosen stake range as a filter through the use case, and only once that call returns
 * asks the view model to update the game count.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter

import app.lobby.filter.StakeRangeFilter

internal class StakeRangeSelectedHandler(
    private val viewModel: GamesFilterViewModel,
    private val stakeRange: ClosedFloatingPointRange<Float>,
) {

    suspend operator fun invoke() {
        viewModel.filterDetailUseCase.applyFilters(StakeRangeFilter(stakeRange))
        viewModel.updateGameListSize()
    }
}
