/*
 * Builds view configurations for the free-to-play picks, game shuffle and jackpot features, and
 * also builds dynamic image paths. The inputs are provider settings and translated labels. Each
 * builder downcasts the configuration provider to CasinoSettingsProvider, and builders that need
 * text also downcast the localisation manager to StringTranslator, so a call fails with
 * ClassCastException if either object is another type. The shuffle and jackpot builders fall back
 * to fixed defaults when their settings section is missing. No state is kept between calls, so
 * each result reflects the settings and translations at the moment it is built.
 */
package casino3

import app.casino.config3.CasinoGameShuffleConfiguration
import app.casino.config3.CasinoJackpotConfiguration as CasinoJackpotGameConfiguration
import app.casino.jackpot3.CasinoJackpotConfiguration
import app.casino.lobby.GameShuffleViewConfig
import app.casino2.CasinoSettingsProvider
import app.translation.StringTranslator
import casino.freetoplay.CasinoDomainFreeToPlayConfiguration as FreeToPlayConfiguration
import casino.freetoplay.FreeToPlayPopUpConfig
import casinoconfig.CasinoConfigurationProvider
import casinocontract.GameMapper
import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainSectionType
import localisation.LabelLocaliseManager

class CasinoGameMapper(
    private val casinoConfigurationProviderApi: CasinoConfigurationProvider,
    private val labelLocaliseManager: LabelLocaliseManager,
) : GameMapper {

    fun buildImageUrl(launchCode: String, isForBackground: Boolean): String {

        // Throws if the provider is not settings-backed
        casinoConfigurationProviderApi as CasinoSettingsProvider
        val rootUrl = "https://cdn.example/assets/"

        // For launchCode "abc", a background request yields the root followed by
        // "common/images/casino/dfg/dynamic/abc/backgrounds/scale-2/dfg_background.png", and any
        // other request yields "…/dynamic/abc/logos/scale-1/dfg_logo.png"; launchCode is inserted
        // as is.
        return if (isForBackground) "${rootUrl}common/images/casino/dfg/dynamic/$launchCode/backgrounds/scale-2/dfg_background.png" else "${rootUrl}common/images/casino/dfg/dynamic/$launchCode/logos/scale-1/dfg_logo.png"
    }

    /**
     * Combines the free-to-play settings (enabled flag, currency, image URLs, row size, checklist
     * days) with translated labels; it reads settings through getCasinoSettings and applies no
     * defaults of its own.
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

        // The enabled flag and logo URL come from the pop-up settings, and every text comes from a
        // translation key.
        val freeToPlayPopUpConfig = FreeToPlayPopUpConfig(
            popUpSettings.popupEnabled,
            logoUrl = popUpSettings.logoUrl,
            messageWin = translator.translate("dfg_popup_win_message"),
            titleEarnPick = translator.translate("dfg_popup_picks_earned_title"),
            messageEarnPick = translator.translate("dfg_popup_picks_earned_message"),
            freeToPlayLogoContentDescription = translator.translate("dfg_logo_content_description"),
            dfgPopupCloseButtonText = translator.translate("dfg_popup_close_button"),
        )

        // Arguments before freeToPlayPopUpConfig are positional, so their order must match the
        // constructor's; the eight translated labels share one type, so swapping two would compile
        // yet show the wrong text.
        val freeToPlayInfo = FreeToPlayConfiguration(
            checkIcon,
            crossIcon,
            nextPicksText,
            dailyPicksContentDescription,
            winPrizesText,
            playNowText,
            dailyPicksLogoDescription,
            bonusGameText,
            freeToPlayConfig.enabled,
            freeToPlayConfig.currency,
            freeToPlayConfig.backgroundUrl,
            freeToPlayConfig.headerLogoUrl,
            freeToPlayConfig.winningPicksLogoUrl,
            freeToPlayConfig.starLogoUrl,
            freeToPlayConfig.gameBackgroundUrl,
            freeToPlayConfig.gameHeaderLogoUrl,
            freeToPlayConfig.bottomBackgroundUrl,
            freeToPlayConfig.dailyPicksLogoUrl,
            freeToPlayConfig.rowSize,
            freeToPlayConfig.checklistDays,
            freeToPlayPopUpConfig = freeToPlayPopUpConfig,
        )

        return freeToPlayInfo
    }


    /**
     * numberOfTiles becomes maximumNumberOfItems and positionDimension becomes the view title,
     * with null giving an empty title.
     */
    fun buildShuffleInfo(numberOfTiles: Int, positionDimension: String?): GameShuffleViewConfig {

        val settingsProvider = casinoConfigurationProviderApi as CasinoSettingsProvider
        // With no current config or no shuffle section, minimumRtp is 95 and the three URLs and
        // the spin button text are empty; otherwise the URLs pass through resolveUrl, while
        // minimumRtp and spinButtonText are copied unchanged.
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

        // Translated labels are looked up on every call rather than cached.
        return GameShuffleViewConfig(
            viewTitle = positionDimension ?: "",
            maximumNumberOfItems = numberOfTiles,
            minimumRtp = casinoGameShuffleConfig.minimumRtp,
            backgroundUrl = casinoGameShuffleConfig.backgroundUrl,
            initialTileUrl = casinoGameShuffleConfig.initialTileUrl,
            spinButtonText = casinoGameShuffleConfig.spinButtonText,
            logoUrl = casinoGameShuffleConfig.logoUrl,
            playText = translator.translate("game_shuffle_play"),
            questionMarkText = translator.translate("game_shuffle_question_mark"),
            questionMarkContentDescription = translator.translate("game_shuffle_question_mark_icon"),
            spinAgainText = translator.translate("game_shuffle_spin_again"),
            spinText = translator.translate("game_shuffle_spin_the_reels"),
            spinningText = translator.translate("game_shuffle_spinning_the_reels"),
            gameShuffleTitle = translator.translate("game_shuffle_title")
        )
    }


    /**
     * Maps one configured jackpot to the jackpot3 CasinoJackpotConfiguration; the config3 class
     * with the same simple name is imported as CasinoJackpotGameConfiguration so both can be used
     * here.
     */
    fun buildJackpotInfo(jackpotKey: String): CasinoJackpotConfiguration {

        val settingsProvider = casinoConfigurationProviderApi as CasinoSettingsProvider
        // Takes the first jackpot whose key equals jackpotKey; no current config, no jackpots, no
        // match or a null config all yield CasinoJackpotGameConfiguration() with its constructor
        // defaults, while the image URLs of a matched jackpot go through resolveUrl.
        val jackpotGameConfig = settingsProvider.currentCasinoConfig()
            ?.jackpots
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

        // Only three keys get a translated subtitle, for example "daily-jackpot" uses
        // "jackpot_daily_jackpot_subtitle"; any other key gets an empty subtitle, even one that
        // matched a configured jackpot.
        return CasinoJackpotConfiguration(
            backgroundColor = jackpotGameConfig.backgroundColor,
            backgroundColorVariant = jackpotGameConfig.jackpotBackgroundColorVariant,
            enabled = jackpotGameConfig.enabled,
            refreshIntervalInSeconds = jackpotGameConfig.refreshIntervalInSeconds,
            subtitle = when (jackpotKey) {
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
            jackpotIconContentDescription = (labelLocaliseManager as StringTranslator).translate("jackpot_icon"),
        )
    }

}
