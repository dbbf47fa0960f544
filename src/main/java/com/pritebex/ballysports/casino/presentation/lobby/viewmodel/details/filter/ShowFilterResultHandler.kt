/*
 * Refreshes the first valid filter option from the use case; if no option is valid, nothing
 * happens.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter

internal class ShowFilterResultHandler(
    private val viewModel: GamesFilterViewModel,
) {

    suspend operator fun invoke() {
        viewModel.filterDetailUseCase.getFilterOptions().find { filterOption ->
            filterOption.isValid()
        }?.refresh()
    }
}
