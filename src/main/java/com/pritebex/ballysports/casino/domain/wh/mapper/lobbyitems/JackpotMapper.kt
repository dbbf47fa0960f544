/*
 * Builds a jackpot widgets lobby section whose jackpot configuration is chosen by the section's
 * own type name. getJackpotWidgets loads jackpot state only when that configuration is enabled and
 * fetches the category's games with that state. It runs them through withJackpots only when
 * tickers show on game tiles, then maps the view config and each game. mapJackpots simply
 * delegates to getJackpotWidgets.
 */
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
    suspend fun mapJackpots(domainSectionConfig: CasinoDomainSectionConfig): JackpotWidgets =
        getJackpotWidgets(domainSectionConfig)

    suspend fun getJackpotWidgets(domainSectionConfig: CasinoDomainSectionConfig): JackpotWidgets {
        val visibilityConfig =
            SectionVisibility.fromContentfulVisibilityConfig(domainSectionConfig.visibility)
        // Unlike GameMapper, the configuration key comes from domainSectionConfig.type.typeName,
        // so each jackpot section type can carry its own enabled flag, refresh interval and ticker
        // setting.
        val jackpotInfo =
            casinoConfigurationProvider.buildJackpotInfo(domainSectionConfig.type.typeName)

        // A disabled jackpot loads no jackpot state
        val jackpotState = if (jackpotInfo.enabled) {
            jackpotDataSource.getJackpots(jackpotInfo.refreshIntervalInSeconds)
        } else {
            null
        }
        // The fetched list goes to withJackpots only when tickers show on game tiles; otherwise it is
        // used unchanged. With tickers on but jackpot disabled, withJackpots gets null jackpots.
        val games = whGamesProvider.getGames(
            categoryID = domainSectionConfig.categoryId,
            type = domainSectionConfig.contentType,
            maximumNumbers = domainSectionConfig.maximumNumberOfItems,
            jackpotState = jackpotState
        ).let { games ->
            if (!jackpotInfo.showTickerOnGameTiles) {
                games
            } else {
                withJackpots(games, jackpotState?.jackpots)
            }
        }

        // columns and rows are fixed at 0 because this method takes no layout sizes; the games
        // size is taken after the optional withJackpots step, matching the list mapped into
        // gamesInfo.
        return JackpotWidgets(
            viewConfig = whiteHatViewConfigMapper.mapLobbyItem(
                jackpot = jackpotState,
                jackpotConfiguration = jackpotInfo,
                whiteHatViewConfig = domainSectionConfig,
                whiteHatViewConfigGamesSize = games.size,
                columns = 0,
                rows = 0
            ),
            visibilityType = visibilityConfig,
            gamesInfo = games.map { whiteHatGameMapper.mapGame(it) }
        )
    }
}
