/*
 * Adapts a view model to a callback that takes a closed float range, passing each selected stake
 * range unchanged to onStakeRangeSelected.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter

import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.filter.GamesFilterViewModel

private class StakeRangeSelectedHandler(
    private val viewModel: GamesFilterViewModel
) : (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(range: ClosedFloatingPointRange<Float>) {
        viewModel.onStakeRangeSelected(range)
    }
}
