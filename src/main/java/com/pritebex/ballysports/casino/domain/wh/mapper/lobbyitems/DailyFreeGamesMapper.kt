/*
 * Builds the daily free games lobby section and its free-to-play variant from a domain section
 * config. Both methods read visibility from the config and fetch games by category, content type
 * and maximum count through WhGamesProvider with no jackpot state. They then map each game through
 * WhiteHatGameMapper. The daily variant takes its view config from the getDailFreeGamesViewConfig
 * extension at the end of the file. The free-to-play variant asks FreeToPlayViewMapper instead and
 * may narrow the games to one selected title.
 */
package com.pritebex.ballysports.casino.domain.wh.mapper.lobbyitems

import app.casino.lobby.DailyFreeGamesSection
import app.casino.lobby.DailyFreeGamesViewConfig
import app.casino.lobby.FreeToPlaySelectedGameViewConfig
import casino.lobby.mapping.WhiteHatGameMapper
import casino.view.CasinoDomainSectionConfig
import casinoconfig.CasinoConfigurationProvider
import app.casino2.CasinoSettingsProvider
import app.translation.StringTranslator
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import com.pritebex.ballysports.casino.domain.wh.games.provider.WhGamesProvider
import com.pritebex.ballysports.casino.domain.wh.mapper.views.FreeToPlayViewMapper

internal class DailyFreeGamesMapper(
    private val casinoConfigurationProvider: CasinoConfigurationProvider,
    private val whGamesProvider: WhGamesProvider,
    private val whiteHatGameMapper: WhiteHatGameMapper,
    private val freeToPlayViewMapper: FreeToPlayViewMapper,
) {
    /**
     * Always returns a section, because unlike getFreeToPlayGames it checks no enabled flag; a
     * null section title reaches the view config as an empty string.
     */
    suspend fun getDailyFreeGames(domainSectionConfig: CasinoDomainSectionConfig): DailyFreeGamesSection {
        val viewConfig =
            casinoConfigurationProvider.getDailFreeGamesViewConfig(domainSectionConfig.sectionTitle)
        val visibilityConfig =
            SectionVisibility.fromContentfulVisibilityConfig(domainSectionConfig.visibility)

        return DailyFreeGamesSection(
            viewConfig = viewConfig,
            visibilityType = visibilityConfig,
            gamesInfo = whGamesProvider.getGames(
                categoryID = domainSectionConfig.categoryId,
                type = domainSectionConfig.contentType,
                maximumNumbers = domainSectionConfig.maximumNumberOfItems,
                jackpotState = null,
            ).map { whiteHatGameMapper.mapGame(it) }
        )
    }

    /**
     * Returns null when the slot info is disabled, before any games are fetched, so callers must
     * handle a missing section.
     */
    suspend fun getFreeToPlayGames(domainSectionConfig: CasinoDomainSectionConfig): DailyFreeGamesSection? {
        val info = casinoConfigurationProvider.buildSlotInfo()
        if (!info.enabled) return null

        val visibilityConfig =
            SectionVisibility.fromContentfulVisibilityConfig(domainSectionConfig.visibility)

        val whiteHatGames = whGamesProvider.getGames(
            categoryID = domainSectionConfig.categoryId,
            type = domainSectionConfig.contentType,
            maximumNumbers = domainSectionConfig.maximumNumberOfItems,
            jackpotState = null,
        ).map { whiteHatGameMapper.mapGame(it) }

        // The view config is built after the games are fetched, and a null section title is passed
        // to the view mapper as an empty string.
        val viewConfig = freeToPlayViewMapper.getFreeToPlayViewConfig(
            info,
            domainSectionConfig.sectionTitle ?: ""
        )

        // A selected free game limits the section to that game
        val selectedGameViewConfig = viewConfig as? FreeToPlaySelectedGameViewConfig

        return DailyFreeGamesSection(
            viewConfig = viewConfig,
            visibilityType = visibilityConfig,
            gamesInfo = if (selectedGameViewConfig != null) {
                // Keeps only games whose launchCode equals the selected gameIdentifier; if none
                // match, the section carries an empty games list rather than falling back to all
                // games.
                whiteHatGames.filter { it.launchCode == selectedGameViewConfig.gameIdentifier }
            } else {
                whiteHatGames
            }
        )
    }
}

/**
 * Requires the receiver to also be a CasinoSettingsProvider whose translator is a
 * StringTranslator, otherwise the casts throw ClassCastException. The title and logo description
 * come from fixed translation keys, and only the header logo URL is changed by the current
 * language.
 */
internal fun CasinoConfigurationProvider.getDailFreeGamesViewConfig(sectionTitle: String?): DailyFreeGamesViewConfig {
    val config = buildDailyFreeGamesInfo()
    val labelLocaliser = (this as CasinoSettingsProvider).translator
    val currentLanguage = (labelLocaliser as StringTranslator).stringTranslatorDataSource.currentLanguage
    var headerImageURL = config.headerLogoUrl
    // Insert the current language in front of the last path segment of the header image
    if (currentLanguage.isNotEmpty()) {
        val lastSlashIndex = headerImageURL.lastIndexOf('/')
        if (lastSlashIndex != -1) {
            // The slash is kept in both substrings, so the language becomes a new directory: with
            // "a/b/logo.png" and language "en" the result is "a/b/" + "en" + "/logo.png" =
            // "a/b/en/logo.png". A URL without any slash is left unchanged.
            headerImageURL = headerImageURL.substring(0..lastSlashIndex) + currentLanguage +
                headerImageURL.substring(lastSlashIndex..headerImageURL.lastIndex)
        }
    }
    return DailyFreeGamesViewConfig(rowSize = config.rowSize,
        backgroundUrl = config.backgroundUrl,
        headerLogoUrl = headerImageURL,
        title = labelLocaliser.translate("dfg_title"),
        sectionTitle = sectionTitle.orEmpty(),
        dailyFreeGamesLogoContentDescription = labelLocaliser.translate("dfg_logo_content_description"))
}
