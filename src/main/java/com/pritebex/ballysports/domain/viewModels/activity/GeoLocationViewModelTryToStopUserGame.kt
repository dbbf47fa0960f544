/*
 * Asks the game web view to stop the game, only when the gameStateProvider check passes; rule
 * violations and error codes call it.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.casino.contract.game.SendGameEvent
import com.launchdarkly.sdk.android.S_2
import kotlinx.coroutines.launch

fun GeoLocationViewModel.tryToStopUserGame() {
    viewModelScope.launch {
        if (S_2.t(gameStateProvider)) {
            gameStateProvider.sendEventToWebView(SendGameEvent.STOP_GAME)
        }
    }
}
