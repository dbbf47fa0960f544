/*
 * Builds a games lobby section and attaches basic-jackpot data only when the basic jackpot is
 * configured as enabled. getGamesItem reads the jackpot configuration and fetches games by
 * category, content type and maximum count. It passes them through withJackpots, then maps each
 * game and the section view config. The two branches differ only in whether jackpot state is
 * loaded and forwarded to the games provider, withJackpots and the view config mapper. mapGames is
 * a thin entry point that swaps the order of its size arguments into getGamesItem.
 */
package com.pritebex.ballysports.casino.domain.wh.mapper.lobbyitems

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.casino.lobby.GamesItem
import casino.lobby.mapping.LobbyItemMapper
import casino.lobby.mapping.WhiteHatGameMapper
import casino.view.CasinoDomainSectionConfig
import casinoconfig.CasinoConfigurationProvider
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import com.pritebex.ballysports.casino.domain.wh.games.provider.WhGamesProvider
import datasource.JackpotDataSource

internal class GameMapper(
    private val casinoConfigurationProvider: CasinoConfigurationProvider,
    private val jackpotDataSource: JackpotDataSource,
    private val whGamesProvider: WhGamesProvider,
    private val whiteHatGameMapper: WhiteHatGameMapper,
    private val whiteHatViewConfigMapper: LobbyItemMapper,
) {
    /**
     * positionIndex is forwarded as columns and totalIndex as rows, so mapGames(section, rowSize =
     * 2, colSize = 3) yields columns = 3 and rows = 2. The category id is turned into a string for
     * the resulting item.
     */
    suspend fun getGamesItem(
        domainSectionConfig: CasinoDomainSectionConfig,
        positionIndex: Int,
        totalIndex: Int,
    ): GamesItem {
        val visibilityConfig =
            SectionVisibility.fromContentfulVisibilityConfig(domainSectionConfig.visibility)
        // The jackpot configuration is always looked up under the fixed basic-jackpot type,
        // whatever the section's own type is.
        val jackpotInfo = casinoConfigurationProvider.buildJackpotInfo(TYPE_NAME_BASIC_JACKPOT)

        // A disabled jackpot loads no jackpot state
        if (jackpotInfo.enabled.not()) {
            // With jackpot disabled, both the game request and withJackpots get null jackpot data.
            val games = withJackpots(
                whGamesProvider.getGames(
                    categoryID = domainSectionConfig.categoryId,
                    type = domainSectionConfig.contentType,
                    maximumNumbers = domainSectionConfig.maximumNumberOfItems,
                    jackpotState = null,
                ),
                null
            )
            // whiteHatViewConfigGamesSize counts the list returned by withJackpots, the same list
            // that is mapped into games, so the size and the mapped games always agree.
            return GamesItem(games = games.map { whiteHatGameMapper.mapGame(it) },
                    visibilityType = visibilityConfig,
                    viewConfig = whiteHatViewConfigMapper.mapLobbyItem(
                        jackpot = null,
                        jackpotConfiguration = jackpotInfo,
                        whiteHatViewConfig = domainSectionConfig,
                        whiteHatViewConfigGamesSize = games.size,
                        columns = positionIndex,
                        rows = totalIndex
                    ),
                    categoryID = domainSectionConfig.categoryId.toString(),
            )
        }

        // Runs only when basic jackpot is enabled, and the result may still be null. In that case
        // jackpotState?.jackpots passes null to withJackpots.
        val jackpotState = jackpotDataSource.getJackpots(jackpotInfo.refreshIntervalInSeconds)
        // The same jackpot state is given to the games provider, then as its jackpots list to
        // withJackpots, and finally whole to the view config mapper below.
        val games = withJackpots(
            whGamesProvider.getGames(
                categoryID = domainSectionConfig.categoryId,
                type = domainSectionConfig.contentType,
                maximumNumbers = domainSectionConfig.maximumNumberOfItems,
                jackpotState = jackpotState,
            ),
            jackpotState?.jackpots
        )

        return GamesItem(games = games.map { whiteHatGameMapper.mapGame(it) },
                visibilityType = visibilityConfig,
                viewConfig = whiteHatViewConfigMapper.mapLobbyItem(
                    jackpot = jackpotState,
                    jackpotConfiguration = jackpotInfo,
                    whiteHatViewConfig = domainSectionConfig,
                    whiteHatViewConfigGamesSize = games.size,
                    columns = positionIndex,
                    rows = totalIndex
                ),
                categoryID = domainSectionConfig.categoryId.toString(),
        )
    }

    /**
     * A games section of the lobby laid out in [colSize] columns and [rowSize] rows.
     */
    suspend fun mapGames(section: CasinoDomainSectionConfig, rowSize: Int, colSize: Int): GamesItem =
        getGamesItem(section, colSize, rowSize)

    companion object {
        // Type name under which the jackpot configuration for every games section built here is
        // looked up.
        private const val TYPE_NAME_BASIC_JACKPOT = "basic-jackpot"
    }
}
