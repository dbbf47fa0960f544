/*
 * Handles carousel game taps by launching work in the lifecycle scope. An info tap opens the
 * bottom sheet when the casino config asks for one. Otherwise it emits a NavigateToGameInfo event,
 * but only when minBet is true. A play tap stores the minimum bet and then emits NavigateToGame
 * under the same minBet condition.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.game

import androidx.lifecycle.LifecycleCoroutineScope
import app.casino.presentation.NavigateToGame
import app.casino.presentation.NavigateToGameInfo
import minbet.MinRequiredBetManager
import kotlinx.coroutines.launch
import carousel.CarouselModel
import gameinfostate.GameInfoBottomSheetStateInputs
import lobbycontract.CasinoLobbyUiStateInputs
import casinoconfig.CasinoConfigurationProvider

class CasinoGameManager(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val minRequiredBetManagerInputs: MinRequiredBetManager,
    private val casinoConfigurationProvider: CasinoConfigurationProvider,
    private val gameInfoBottomSheetStateManagerInputs: GameInfoBottomSheetStateInputs,
    private val casinoLobbyUiStateInputs: CasinoLobbyUiStateInputs
) : CarouselModel {

    override fun onGameInfoClick(launchCode: String, minBet: Boolean) {
        lifecycleCoroutineScope.launch {
            // A null config or null gameInfo counts as false.
            val showAsBottomSheet =
                casinoConfigurationProvider.currentCasinoConfig()?.gameInfo?.showAsBottomSheet
                    ?: false
            // The bottom sheet takes priority whatever minBet is. When both flags are false,
            // nothing is emitted.
            if (showAsBottomSheet) {
                gameInfoBottomSheetStateManagerInputs.onGameInfoClick(launchCode)
            } else if (minBet) {
                casinoLobbyUiStateInputs.eventFlow.emit(NavigateToGameInfo(launchCode))
            }
        }
    }

    override fun onGamePlayClick(launchCode: String, min: Float, minBet: Boolean) {
        lifecycleCoroutineScope.launch {
            // The minimum bet is stored before the minBet check, so it is set even when no
            // navigation follows. For example, 0.5f becomes 0.5.
            minRequiredBetManagerInputs.minRequiredBet = min.toDouble()
            if (minBet) {
                casinoLobbyUiStateInputs.eventFlow.emit(NavigateToGame(launchCode))
            }
        }
    }
}
