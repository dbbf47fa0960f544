/*
 * Passes each received string to the jackpot tracker's release call.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import app.casino.jackpot2.JackpotSessionTracker
import app.casino.state.CasinoScreenStateManager
import app.casino.state.CategoryDetailsActions

internal class LobbyItemComponentLambda1_2(private val holder: CategoryDetailsActions) : (String) -> Unit {
    /**
     * Throws ClassCastException unless holder is a CasinoScreenStateManager whose jackpotInputs is
     * a JackpotSessionTracker.
     */
    override fun invoke(it: String) {
        ((holder as CasinoScreenStateManager).jackpotInputs as JackpotSessionTracker).release(it)
    }
}
