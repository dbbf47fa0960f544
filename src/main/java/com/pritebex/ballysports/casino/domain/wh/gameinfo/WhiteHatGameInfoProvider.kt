/*
 * Looks up one game by launch code through GameDataSource and turns it into a GameInfo2 for
 * display, or returns null when no game matches. The RTP/volatility flag is read from the current
 * casino configuration on each call, so a configuration change shows up on the next lookup.
 */
package com.pritebex.ballysports.casino.domain.wh.gameinfo

import casino.config2.CasinoAvailability
import casinoconfig.CasinoConfigurationProvider
import configuration.ConfigurationSource
import info.GameInfo2
import casino.lobby.mapping.WhiteHatGameMapper
import casino.model.WhiteHatGameModel
import datasource.GameDataSource

class WhiteHatGameInfoProvider(
    private val dataSource: GameDataSource,
    private val whiteHatGameMapper: WhiteHatGameMapper,
    casinoConfigurationProvider: CasinoConfigurationProvider
) : CasinoAvailability(casinoConfigurationProvider), ConfigurationSource {

    /**
     * A null from the data source passes straight through, and no mapping is attempted.
     */
    override suspend fun getGameInfo(launchCode: String): GameInfo2? {
        val whiteHatGame = dataSource.getGameByLaunchCode(launchCode)
        return whiteHatGame?.let {
            whiteHatGameMapper.toGameInfo(whiteHatGame)
        }
    }

    private fun WhiteHatGameMapper.toGameInfo(whiteHatGame: WhiteHatGameModel): GameInfo2 {
        // A missing config or gameInfo section gives false, so RTP and volatility stay hidden
        // unless explicitly enabled.
        val showRtpVolatility = casinoConfigurationProvider.currentCasinoConfig()
            ?.gameInfo?.showRtpVolatility == true

        val gameInfo = whiteHatGame.gameInfo
        return GameInfo2(
            launchCode = whiteHatGame.launchCode,
            image = whiteHatGame.imageLogo,
            gameName = whiteHatGame.name,
            minStake = gameInfo.minStake,
            maxStake = gameInfo.maxStake,
            rtp = gameInfo.rtp,
            volatility = gameInfo.volatility,
            description = gameInfo.description,
            showRtpVolatility = showRtpVolatility
        )
    }
}
