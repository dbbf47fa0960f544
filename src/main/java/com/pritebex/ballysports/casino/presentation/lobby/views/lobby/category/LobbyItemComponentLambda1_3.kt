/*
 * Forwards each received string to refreshJackpots on the holder's jackpotInputs.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import app.casino.state.CasinoScreenStateManager
import app.casino.state.CategoryDetailsActions

internal class LobbyItemComponentLambda1_3(private val holder: CategoryDetailsActions) : (String) -> Unit {
    /**
     * Only the holder is cast here; jackpotInputs is used through its declared type.
     */
    override fun invoke(it: String) {
        (holder as CasinoScreenStateManager).jackpotInputs.refreshJackpots(it)
    }
}
