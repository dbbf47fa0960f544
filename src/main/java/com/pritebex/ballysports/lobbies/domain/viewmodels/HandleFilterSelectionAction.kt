/*
 * Forwards one filter choice, given as a filter type and an index, to the view model's view config
 * provider when run is called.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import com.pritebex.ballysports.models.enums.ViewConfigFilterType

/**
 * Action handler for filter selection logic.
 */
class HandleFilterSelectionAction(
    private val viewModel: FixtureDetailsViewModel,
    private val filterType: ViewConfigFilterType,
    private val index: Int
) {
    fun run() {
        viewModel.viewConfigProvider.handleFilterSelection(filterType, index)
    }
}
