/*
 * Callback for a spin request: it reports the spin to the tracker, with a flag chosen from the
 * current list state, then asks the state manager to spin.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import app.dalvaria.AnalyticsSource
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.gameshuffle.GameShuffleStateManager
import app.casino.presentation.GameListState
import app.casino.presentation.InitialState
import app.casino.presentation.Spinning
import shufflestate.GameShuffleStateInputs
import casino.domain.tracking.GameShuffleEventTracker as GameShuffleTracker

internal class GameShuffleSectionStatusAction(
    private val status: GameListState,
    private val listener: AnalyticsSource?,
    private val viewModel: GameShuffleStateInputs
) : () -> Unit {
    override fun invoke() {
        // InitialState reports true, any state other than Spinning reports false, and a tap while
        // Spinning reports nothing; a null listener skips tracking, but spin runs in every case.
        if (status is InitialState) {
            (listener as GameShuffleTracker?)?.trackSpinGameShuffle(true)
        } else if (status !is Spinning) {
            (listener as GameShuffleTracker?)?.trackSpinGameShuffle(false)
        }
        (viewModel as GameShuffleStateManager).spin()
    }
}
