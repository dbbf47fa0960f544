package com.pritebex.ballysports.casino.domain.provider

import gameinfo.GameInfoProvider
import casino.usecase.GetGameWithLaunchKeyUseCase

/**
 * Resolves a launch key to its game and exposes that game's minimum bet to GameInfoProvider
 * callers.
 */
class CasinoGameInfoProvider(
    private val getGameWithLaunchKeyUseCase: GetGameWithLaunchKeyUseCase,
) : GameInfoProvider {

    // Falls back to 0.0 when no game matches the launch key.
    override suspend fun getMinimumBetForLaunchKey(launchKey: String) =
        getGameWithLaunchKeyUseCase(launchKey)?.minBetValue?.toDouble() ?: 0.0
}
