/*
 * Passes each received string to the jackpot session tracker's release call.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import app.casino.jackpot2.JackpotSessionTracker
import app.casino.state.CasinoScreenStateManager
import app.casino.state.CategoryDetailsActions

internal class ReleaseJackpotAction(private val holder: CategoryDetailsActions) : (String) -> Unit {
    /**
     * Same casts as the acquire action; a holder of another type throws ClassCastException.
     */
    override fun invoke(it: String) {
        ((holder as CasinoScreenStateManager).jackpotInputs as JackpotSessionTracker).release(it)
    }
}
