/*
 * Looks up a game by its launch key and maps it, with a default GameInfoStyle, into the data the
 * game info screen draws; returns null and skips the mapper when no game is found.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo.helper

import casino.gameinfo.GameInfoMapper
import app.game.GameInfoComposableData
import app.game.GameInfoStyle
import casino.usecase.GetGameWithLaunchKeyUseCase

class CasinoGameInfoProvider(
    private val getGameWithLaunchKeyUseCase: GetGameWithLaunchKeyUseCase,
    private val gameInfoMapper: GameInfoMapper
) {
    suspend fun getGameInfoData(gameLaunchKey: String): GameInfoComposableData? =
        getGameWithLaunchKeyUseCase.getGameInfo(gameLaunchKey)?.let { gameInfo ->
            gameInfoMapper.buildGameInfo(
                gameInfo,
                GameInfoStyle()
            )
        }
}
