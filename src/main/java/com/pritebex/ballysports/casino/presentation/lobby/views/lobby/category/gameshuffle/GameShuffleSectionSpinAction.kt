/*
 * Wraps the end of a spin as a plain callback: invoking it casts the inputs to
 * GameShuffleStateManager and calls endSpinning.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.gameshuffle.GameShuffleStateManager
import shufflestate.GameShuffleStateInputs

internal class GameShuffleSectionSpinAction(
    private val viewModel: GameShuffleStateInputs
) : () -> Unit {
    override fun invoke() {
        (viewModel as GameShuffleStateManager).endSpinning()
    }
}
