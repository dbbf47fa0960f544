/*
 * Turns a string callback into a jackpot acquire on the tracker, passing the configured refresh
 * interval in seconds.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import app.casino.jackpot2.JackpotSessionTracker
import app.casino.presentation.PresentationJackpotViewConfig
import app.casino.state.CasinoScreenStateManager
import app.casino.state.CategoryDetailsActions

internal class AcquireJackpotAction(
    private val holder: CategoryDetailsActions, 
    private val item: PresentationJackpotViewConfig?
) : (String) -> Unit {
    /**
     * Both casts throw ClassCastException on other types; a null item sends a null interval
     * instead of skipping the call.
     */
    override fun invoke(it: String) {
        ((holder as CasinoScreenStateManager).jackpotInputs as JackpotSessionTracker).acquire(it, item?.refreshIntervalInSeconds)
    }
}
