package casino3

import app.casino.config3.CasinoGameShuffleConfiguration
import app.casino.config3.CasinoJackpotGameConfiguration
import app.casino.jackpot3.CasinoJackpotConfiguration
import app.casino.lobby.GameShuffleViewConfig
import app.casino2.CasinoSettingsProvider
import app.translation.StringTranslator
import casino.freetoplay.FreeToPlayConfiguration
import casino.freetoplay.FreeToPlayPopUpConfig
import casinoconfig.CasinoConfigurationProvider
import casinocontract.GameMapper
import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainSectionType
import localisation.LabelLocaliseManager

class CasinoGameMapper(
    private val casinoConfigurationProviderApi: CasinoConfigurationProvider,
    private val labelLocaliseManager: LabelLocaliseManager,
) : GameMapper {

    /**
     * Example: launchCode "abc" with isForBackground true gives a path ending in
     * "dynamic/abc/backgrounds/scale-2/dfg_background.png". Otherwise the path ends in
     * "dynamic/abc/logos/scale-1/dfg_logo.png". launchCode is inserted unescaped.
     */
    fun buildImageUrl(launchCode: String, isForBackground: Boolean): String {

        // Throws if the provider is not settings-backed
        casinoConfigurationProviderApi as CasinoSettingsProvider
        val rootUrl = "https://cdn.example/assets/"

        return if (isForBackground) "${rootUrl}common/images/casino/dfg/dynamic/$launchCode/backgrounds/scale-2/dfg_background.png" else "${rootUrl}common/images/casino/dfg/dynamic/$launchCode/logos/scale-1/dfg_logo.png"
    }

    /**
     * Casts both dependencies and throws ClassCastException if either is not the expected type.
     * Reads the casino settings once and combines them with translated labels.
     */
    fun buildSlotInfo(): FreeToPlayConfiguration {

        val freeToPlayConfig = (casinoConfigurationProviderApi as CasinoSettingsProvider).getCasinoSettings()
        val translator = labelLocaliseManager as StringTranslator
        val checkIcon = translator.translate("dfg_checkbox_tick")
        val crossIcon = translator.translate("dfg_checkbox_cross")
        val bonusGameText = translator.translate("dfg_bonus_game")
        val nextPicksText = translator.translate("dfg_next_picks")
        val dailyPicksContentDescription = translator.translate("dfg_daily_picks_content_description")
        val winPrizesText = translator.translate("dfg_win_prizes")
        val playNowText = translator.translate("dfg_play_now")
        val dailyPicksLogoDescription = translator.translate("dfg_daily_picks_content_description")
        val popUpSettings = freeToPlayConfig.freeToPlayPopUpConfig

        // Only the enabled flag and the logo URL come from settings. Every text comes from the
        // translator.
        val freeToPlayPopUpConfig = FreeToPlayPopUpConfig(
            popUpSettings.popupEnabled,
            logoUrl = popUpSettings.logoUrl,
            popupWinMessage = translator.translate("dfg_popup_win_message"),
            pickEarnedTitle = translator.translate("dfg_popup_picks_earned_title"),
            pickEarnedMessage = translator.translate("dfg_popup_picks_earned_message"),
            logoContentDescription = translator.translate("dfg_logo_content_description"),
            popupCloseButtonText = translator.translate("dfg_popup_close_button"),
        )

        // Arguments are positional, so their order must match the FreeToPlayConfiguration
        // constructor. Swapping two adjacent strings would still compile.
        val freeToPlayInfo = FreeToPlayConfiguration(
            checkIcon,
            crossIcon,
            nextPicksText,
            dailyPicksContentDescription,
            winPrizesText,
            playNowText,
            dailyPicksLogoDescription,
            bonusGameText,
            freeToPlayConfig.isBeatChallengeEligible,
            freeToPlayConfig.currency,
            freeToPlayConfig.headerBackgroundUrl,
            freeToPlayConfig.headerImageUrl,
            freeToPlayConfig.starIconUrl,
            freeToPlayConfig.challengeBackgroundUrl,
            freeToPlayConfig.challengeImageUrl,
            freeToPlayConfig.casinoLogoUrl,
            freeToPlayConfig.checklistIconUrl,
            freeToPlayConfig.checklistBackgroundUrl,
            freeToPlayConfig.rowsToShow,
            freeToPlayConfig.checklistDays,
            freeToPlayPopUpConfig,
        )

        return freeToPlayInfo
    }


    /**
     * A null positionDimension becomes an empty string. numberOfTiles is passed through unchanged.
     */
    fun buildShuffleInfo(numberOfTiles: Int, positionDimension: String?): GameShuffleViewConfig {

        val settingsProvider = casinoConfigurationProviderApi as CasinoSettingsProvider
        val casinoGameShuffleConfig =
            settingsProvider.currentCasinoConfig()?.gameShuffleConfig?.run {
                CasinoGameShuffleConfiguration(
                    minimumRtp = minimumRtp,
                    backgroundUrl = settingsProvider.resolveUrl(backgroundUrl, false),
                    initialTileUrl = settingsProvider.resolveUrl(initialTileUrl, false),
                    spinButtonText = spinButtonText,
                    logoUrl = settingsProvider.resolveUrl(logoUrl, false)
                )
            } ?: CasinoGameShuffleConfiguration(
                minimumRtp = 95f,
                backgroundUrl = "",
                initialTileUrl = "",
                spinButtonText = "",
                logoUrl = "",
            )

        val translator = labelLocaliseManager as StringTranslator

        return GameShuffleViewConfig(
            positionDimension = positionDimension ?: "",
            numberOfTiles = numberOfTiles,
            minimumRtp = casinoGameShuffleConfig.minimumRtp,
            backgroundUrl = casinoGameShuffleConfig.backgroundUrl,
            tileImageUrlTest = casinoGameShuffleConfig.initialTileUrl,
            spinButtonText = casinoGameShuffleConfig.spinButtonText,
            logoUrl = casinoGameShuffleConfig.logoUrl,
            buttonPlayLabel = translator.translate("game_shuffle_play"),
            questionMarkLabel = translator.translate("game_shuffle_question_mark"),
            questionMarkAccessibilityLabel = translator.translate("game_shuffle_question_mark_icon"),
            spinAgainText = translator.translate("game_shuffle_spin_again"),
            spinTheReelsTitle = translator.translate("game_shuffle_spin_the_reels"),
            spinningTheReelsTitle = translator.translate("game_shuffle_spinning_the_reels"),
            title = translator.translate("game_shuffle_title")
        )
    }


    /**
     * Uses the first jackpot entry whose key equals jackpotKey, so later entries with the same key
     * are ignored. With no match, or no config, the defaults of CasinoJackpotGameConfiguration()
     * apply.
     */
    fun buildJackpotInfo(jackpotKey: String): CasinoJackpotConfiguration {

        val settingsProvider = casinoConfigurationProviderApi as CasinoSettingsProvider
        val jackpotGameConfig = settingsProvider.currentCasinoConfig()
            ?.jackpotConfig
            ?.firstOrNull { it.key == jackpotKey }
            ?.config
            ?.run {
                CasinoJackpotGameConfiguration(
                    backgroundColor = backgroundColor,
                    jackpotBackgroundColorVariant = backgroundColorVariant,
                    enabled = enabled,
                    refreshIntervalInSeconds = refreshIntervalInSeconds,
                    backgroundImageUrl = settingsProvider.resolveUrl(backgroundImageUrl, false),
                    titleColor = titleColor,
                    titleBorderColor = titleBorderColor,
                    jackpotLogoUrl = settingsProvider.resolveUrl(jackpotLogoUrl, false),
                    showTickerOnGameTiles = showTickerOnGameTiles,
                )
            } ?: CasinoJackpotGameConfiguration()

        val cardType = CasinoDomainSectionType.NOT_SUPPORTED

        return CasinoJackpotConfiguration(
            backgroundColor = jackpotGameConfig.backgroundColor,
            jackpotBackgroundColorVariant = jackpotGameConfig.jackpotBackgroundColorVariant,
            enabled = jackpotGameConfig.enabled,
            refreshIntervalInSeconds = jackpotGameConfig.refreshIntervalInSeconds,
            description = when (jackpotKey) {
                "jackpot-royal" -> (labelLocaliseManager as StringTranslator).translate("jackpot_jackpot_royal_subtitle")
                "daily-jackpot" -> (labelLocaliseManager as StringTranslator).translate("jackpot_daily_jackpot_subtitle")
                "basic-jackpot" -> (labelLocaliseManager as StringTranslator).translate("jackpot_basic_jackpot_subtitle")
                else -> ""
            },
            backgroundImageUrl = jackpotGameConfig.backgroundImageUrl,
            titleColor = jackpotGameConfig.titleColor,
            titleBorderColor = jackpotGameConfig.titleBorderColor,
            jackpotLogoUrl = jackpotGameConfig.jackpotLogoUrl,
            showTickerOnGameTiles = jackpotGameConfig.showTickerOnGameTiles,
            jackpotLogoContentDescription = (labelLocaliseManager as StringTranslator).translate("jackpot_icon"),
        )
    }

}
