/*
 * Holds the loaded game info, which toString prints as Finished(data=...).
 */
package com.pritebex.ballysports.casino.presentation.gameinfo

import app.game.GameInfoComposableData

data class FinishedState(val data: GameInfoComposableData) : GameInfoState {
    override fun toString(): String = "Finished(data=$data)"
}
