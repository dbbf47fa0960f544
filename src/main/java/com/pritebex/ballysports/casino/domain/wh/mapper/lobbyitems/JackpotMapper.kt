package com.pritebex.ballysports.casino.domain.wh.mapper.lobbyitems

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.casino.lobby.JackpotWidgets
import casino.lobby.mapping.LobbyItemMapper
import casino.lobby.mapping.WhiteHatGameMapper
import casino.view.CasinoDomainSectionConfig
import casinoconfig.CasinoConfigurationProvider
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import com.pritebex.ballysports.casino.domain.wh.games.provider.WhGamesProvider
import datasource.JackpotDataSource

internal class JackpotMapper(
    private val casinoConfigurationProvider: CasinoConfigurationProvider,
    private val jackpotDataSource: JackpotDataSource,
    private val whGamesProvider: WhGamesProvider,
    private val whiteHatGameMapper: WhiteHatGameMapper,
    private val whiteHatViewConfigMapper: LobbyItemMapper,
) {
    /**
     * Jackpot settings come from the section's own type name, unlike GameMapper. The view config
     * always gets index 0 for parent and child.
     */
    suspend fun getJackpotWidgets(domainSectionConfig: CasinoDomainSectionConfig): JackpotWidgets {
        val visibilityConfig =
            SectionVisibility.fromContentfulVisibilityConfig(domainSectionConfig.visibility)
        val jackpotInfo =
            casinoConfigurationProvider.buildJackpotInfo(domainSectionConfig.type.typeName)

        // A disabled jackpot loads no jackpot state
        val jackpotState = if (jackpotInfo.isEnabled) {
            jackpotDataSource.getJackpots(jackpotInfo.refreshIntervalInSeconds)
        } else {
            null
        }
        // The fetched list goes to d_2.c only when tickers show on game tiles; otherwise it is
        // used unchanged. With tickers on but jackpot disabled, d_2.c gets null jackpots.
        val games = whGamesProvider.getGames(
            categoryID = domainSectionConfig.categoryId,
            type = domainSectionConfig.contentType,
            maximumNumbers = domainSectionConfig.maximumNumberOfItems,
            jackpotState = jackpotState
        ).let { games ->
            if (!jackpotInfo.showTickerOnGameTiles) {
                games
            } else {
                d_2.c(games, jackpotState?.jackpots)
            }
        }

        // sectionGamesSize is taken before mapping. mapGame is applied once per game, so the count
        // matches gamesInfo.
        return JackpotWidgets(
            viewConfig = whiteHatViewConfigMapper.mapLobbyItem(
                jackpotState = jackpotState,
                jackpotInfo = jackpotInfo,
                gameSection = domainSectionConfig,
                sectionGamesSize = games.size,
                parentIndex = 0,
                childIndex = 0
            ),
            visibilityType = visibilityConfig,
            gamesInfo = games.map { whiteHatGameMapper.mapGame(it) }
        )
    }
}
