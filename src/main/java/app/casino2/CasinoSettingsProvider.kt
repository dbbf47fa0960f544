/*
 * Turns the host's casino configuration into the settings models the casino reads. Each call reads
 * the current config from the forced-update state; nothing is cached. The free-to-play,
 * daily-free-games and console sections are copied into casino models. Relative asset paths in
 * them are turned into full URLs through resolveUrl. When the config is missing, or is not a
 * success, fixed defaults are returned instead. Slot, jackpot and shuffle info, and game image
 * URLs, are handed to a CasinoGameMapper that is built with this provider itself, so the mapper
 * reads the same config and URL resolution.
 */
package app.casino2

import app.casino.config3.CasinoFreeToPlayConfiguration
import app.casino.config3.CasinoFreeToPlayPopupConfig
import app.casino.config3.CasinoGxConsoleConfiguration
import app.domain.config3.CasinoConfig
import app.domain.config3.CasinoConfigSuccess
import app.domain.config3.DailyFreeGamesConfig
import app.providers.FeatureToggleDependencies
import casinoconfig.CasinoConfigurationProvider
import environment.BaseUrls
import webpage.WebPageUrlBuilder
import app.assets.AssetUrlBuilder
import casino3.CasinoGameMapper
import localisation.LabelLocaliseManager

/**
 * The injected WebPageUrlBuilder must in fact be an AssetUrlBuilder, because resolveUrl casts it
 * on every non-empty path.
 */
internal class CasinoSettingsProvider(
    override val casinoConfigurationProvider: FeatureToggleDependencies,
    private val webPageUrlBuilder: WebPageUrlBuilder,
    val baseUrls: BaseUrls,
    val translator: LabelLocaliseManager,
) : CasinoConfigurationProvider {
    /**
     * Builds the free-to-play, jackpot and game shuffle view settings from this configuration and the
     * translated labels.
     */
    private val gameMapper = CasinoGameMapper(this, translator)

    /**
     * Without a daily free games configuration: no images, no title, one row.
     */
    override fun buildDailyFreeGamesInfo(): DailyFreeGamesConfig =
        currentCasinoConfig()?.dailyFreeGamesConfig?.let {
            // Only the two image paths are rewritten, and the other fields are copied as they are.
            // Empty paths stay empty, because resolveUrl returns "" for them.
            it.copy(backgroundUrl = resolveUrl(it.backgroundUrl, false), headerLogoUrl = resolveUrl(it.headerLogoUrl, false))
        } ?: DailyFreeGamesConfig(backgroundUrl = "", headerLogoUrl = "", title = "", rowSize = 1)

    /** A game's image url (its background image, or its logo) by its launch code. */
    fun getImageUrl(launchCode: String, isForBackground: Boolean) = gameMapper.buildImageUrl(launchCode, isForBackground)

    /**
     * This and the next two builders only pass their arguments to the mapper and add no logic of
     * their own.
     */
    override fun buildSlotInfo() = gameMapper.buildSlotInfo()

    override fun buildJackpotInfo(jackpotKey: String) = gameMapper.buildJackpotInfo(jackpotKey)

    override fun buildShuffleInfo(numberOfTiles: Int, positionDimension: String?) =
        gameMapper.buildShuffleInfo(numberOfTiles, positionDimension)

    /**
     * Returns null in three cases: the forced-update state has no value, it has no casino config,
     * or that config is not a CasinoConfigSuccess. Every builder here treats null as "use the
     * defaults".
     */
    override fun currentCasinoConfig(): CasinoConfig? {
        val config = casinoConfigurationProvider.configurationManager.forcedUpdateState.value

        return (config?.casinoConfig as? CasinoConfigSuccess)?.domainConfig
    }

    /**
     * The inner return leaves the function straight from inside let. The elvis default is
     * therefore reached only when the config or its free-to-play section is null. The popup logo
     * stays null when absent; otherwise it is resolved like the other paths.
     */
    override fun getCasinoSettings(): CasinoFreeToPlayConfiguration {
        return currentCasinoConfig()?.freeToPlayConfig?.let {
            return CasinoFreeToPlayConfiguration(
                enabled = it.enabled,
                currency = it.currency,
                rowSize = it.rowSize,
                checklistDays = it.checkListDays,
                recommendedGames = it.recommendedGames,
                backgroundUrl = resolveUrl(it.backgroundUrl, false),
                headerLogoUrl = resolveUrl(it.headerLogoUrl, false),
                winningPicksLogoUrl = resolveUrl(it.winningPicksLogoUrl, false),
                starLogoUrl = resolveUrl(it.starLogoUrl, false),
                gameBackgroundUrl = resolveUrl(it.gameBackgroundUrl, false),
                gameHeaderLogoUrl = resolveUrl(it.gameHeaderLogoUrl, false),
                bottomBackgroundUrl = resolveUrl(it.bottomBackgroundUrl, false),
                dailyPicksLogoUrl = resolveUrl(it.dailyPicksLogoUrl, false),
                freeToPlayPopUpConfig = it.freeToPlayPopupConfig.let { popupConfig ->
                    CasinoFreeToPlayPopupConfig(
                        popupEnabled = popupConfig.enabled,
                        logoUrl = popupConfig.logoUrl?.let { logoUrl ->
                            resolveUrl(logoUrl, false)
                        },
                        titleWin = popupConfig.titleWin,
                        messageWin = popupConfig.messageWin,
                        titleEarnPick = popupConfig.titleEarnPick,
                        messageEarnPick = popupConfig.messageEarnPick
                    )
                }
            )
        } ?: CasinoFreeToPlayConfiguration(
            enabled = false,
            currency = "",
            rowSize = 1,
            gameBackgroundUrl = "",
            gameHeaderLogoUrl = "",
            headerLogoUrl = "",
            dailyPicksLogoUrl = "",
            checklistDays = listOf(),
            recommendedGames = null,
            backgroundUrl = "",
            bottomBackgroundUrl = "",
            starLogoUrl = "",
            winningPicksLogoUrl = "",
            freeToPlayPopUpConfig = CasinoFreeToPlayPopupConfig(
                popupEnabled = false,
                logoUrl = null,
                titleWin = null,
                messageWin = null,
                titleEarnPick = null,
                messageEarnPick = null
            )
        )
    }

    /**
     * Turns a config path into a full URL. An empty path always gives "". With useBaseUrl set, the
     * path is glued to the web base with its trailing slash removed, and no slash is added: base
     * "W/" with "/p" gives "W/p", but with "p" gives "Wp". Otherwise the path goes under the
     * casino product asset URL for the builder's jurisdiction. Every call in this class passes
     * false.
     */
    internal fun resolveUrl(path: String, useBaseUrl: Boolean): String {
        if (path.isEmpty()) return ""
        // Requires the injected builder to be an AssetUrlBuilder; any other implementation
        // fails this cast.
        val urlBuilder = webPageUrlBuilder as AssetUrlBuilder
        if (useBaseUrl) {
            return urlBuilder.baseUrls.web.removeSuffix("/") + path
        }
        // The trailing slash is stripped here and one "/" is added back on the next line. Either
        // form of productAssetUrl's result therefore gives exactly one separator.
        val casinoUrl = AssetUrlBuilder.productAssetUrl(urlBuilder.baseUrls.web, urlBuilder.jurisdiction, "casino", "")
        return "${casinoUrl.removeSuffix("/")}/$path"
    }

    /**
     * Uses the same early return from inside let as getCasinoSettings. The config case takes
     * baseUrl from the injected base URLs, while the default case uses "" and zero partner and
     * brand ids.
     */
    override fun getBrandConfig(): CasinoGxConsoleConfiguration {
        return currentCasinoConfig()?.gxConsoleConfiguration?.let {
            return CasinoGxConsoleConfiguration(
                partnerId = it.partnerId,
                brandId = it.brandId,
                country = it.country,
                currency = it.currency,
                language = it.language,
                jurisdictionCode = it.jurisdictionCode,
                operator = it.operator,
                gameEvents = it.gameEvents,
                vendor = it.vendor,
                chatHost = it.chatHost,
                gxConsoleHost = it.gxConsoleHost,
                gxConsoleRemoteLaunchHost = it.gxConsoleRemoteLaunchHost,
                isChatEnabled = it.isChatEnabled,
                isFunPanelEnabled = it.isFunPanelEnabled,
                baseUrl = baseUrls.web
            )
        } ?: CasinoGxConsoleConfiguration(
            partnerId = 0,
            brandId = 0,
            country = "",
            currency = "",
            language = "",
            jurisdictionCode = "",
            operator = "",
            gameEvents = "",
            vendor = "",
            chatHost = "",
            gxConsoleHost = "",
            gxConsoleRemoteLaunchHost = "",
            isChatEnabled = false,
            isFunPanelEnabled = false,
            baseUrl = ""
        )
    }
}
