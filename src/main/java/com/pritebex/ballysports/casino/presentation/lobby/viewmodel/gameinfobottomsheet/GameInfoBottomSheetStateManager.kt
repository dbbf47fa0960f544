/*
 * Holds the game info bottom sheet state: onGameInfoClick looks up the data for a launch code
 * through the provider and emits it to gameInfoState, which starts as null.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.gameinfobottomsheet

import com.pritebex.ballysports.casino.presentation.gameinfo.helper.CasinoGameInfoProvider
import gameinfostate.GameInfoBottomSheetStateInputs
import gameinfostate.GameInfoBottomSheetStateOutputs
import kotlinx.coroutines.flow.MutableStateFlow
import app.game.GameInfoComposableData as GameInfoViewData

class GameInfoBottomSheetStateManager(
    private val casinoGameInfoProvider: CasinoGameInfoProvider
) : GameInfoBottomSheetStateInputs, GameInfoBottomSheetStateOutputs {
    private val stateFlow = MutableStateFlow<GameInfoViewData?>(null)

    /**
     * Exposes the mutable flow itself, so holders of the output can also write to it.
     */
    override val gameInfoState = stateFlow

    override suspend fun onGameInfoClick(launchCode: String) {
        stateFlow.emit(casinoGameInfoProvider.getGameInfoData(launchCode))
    }
}
