/*
 * Loads the casino configuration from a remote JSON file, turns it into a CasinoConfig domain
 * object and publishes it through a state flow. prepareConfiguration starts fetchCasinoConfig in
 * the injected scope and waits for it. fetchCasinoConfig builds the URL from the current app
 * content settings and stores the raw response in casinoConfigResponse. If that response is
 * present, toCasinoConfig maps it, filling defaults for missing fields, and the result is emitted
 * as CasinoConfigSuccess. The content configuration should already be loaded before preparing,
 * because the URL is read from it once per fetch.
 */
package com.pritebex.ballysports.networking.managers.casino

import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
import app.assets.AssetUrlBuilder
import com.pritebex.ballysports.models.data.configuration.config.domain.casino.SectionClass
import com.pritebex.ballysports.models.data.configuration.config.domain.casino.SectionType
import com.pritebex.ballysports.models.data.configuration.config.domain.casino.ViewStyle
import com.pritebex.ballysports.networking.enums.ConfigurationType
import app.result6.SuccessState
import casinocontract.CasinoConfigDataSource
import environment.assetsUrl
import app.domain.config3.BaccaratBorderColor
import app.domain.config3.BaccaratColorConfiguration
import app.domain.config3.CasinoConfig
import app.domain.config3.CasinoConfigSuccess
import domain.ConfigState
import app.domain.config3.DailyFreeGamesConfig
import app.domain.config3.DomainGameInfoConfig
import app.domain.config3.DomainGxConsoleConfiguration
import app.domain.config3.DomainJackpot
import app.domain.config3.DomainJackpotConfig
import app.domain.config3.DomainZennoRioBackgroundImage
import app.domain.config3.DomainZennoRioConfiguration
import app.domain.config3.DomainRouletteColorConfiguration
import app.domain.config3.DomainRouletteColourType
import app.domain.config3.DomainSearchConfig
import app.domain.config3.DomainSortFilterConfig
import app.domain.config3.ErrorState
import app.domain.config3.FreeToPlayConfiguration
import app.domain.config3.FreeToPlayPopupConfig2
import app.domain.config3.GameShuffleConfig2
import app.domain.config3.GameTagConfig
import app.domain.config3.SectionConfig
import app.domain.config3.ViewConfig as ViewConfig2
import app.domain.config3.ViewSectionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BacarratColorConfiguration
import unnamed.CasinoConfigResponse
import unnamed.RouletteColorConfiguration
import web.WebPageUrlBuilder

/**
 * Owns the casino configuration state. The scope runs the fetch, the URL builder and content
 * manager decide where the JSON lives, and the data source downloads and parses it.
 */
class CasinoConfigurationManager(
    private val coroutineScope: CoroutineScope,
    private val webPageUrlBuilder: WebPageUrlBuilder,
    private val casinoConfigDataSource: CasinoConfigDataSource,
    private val appContentConfigurationManager: AppContentConfigurationManager
) {
    /**
     * Starts as ErrorState, so collectors see an error until a fetch succeeds. A failed fetch
     * emits nothing, so whatever value was last emitted stays in place, including an earlier
     * success.
     */
    val casinoConfigState: MutableStateFlow<ConfigState> = MutableStateFlow(ErrorState())
    /**
     * Shared between the two steps. fetchCasinoConfig writes it, including null on failure, and
     * prepareConfiguration reads it after the fetch completes.
     */
    private var casinoConfigResponse: CasinoConfigResponse? = null

    /**
     * Returns nothing. The outcome is visible only through casinoConfigState, which changes only
     * on success.
     */
    suspend fun prepareConfiguration() {
        // The fetch runs in the injected scope rather than the caller's. If it throws, awaitAll
        // rethrows that exception here, and no state is emitted.
        val deferred = coroutineScope.async {
            fetchCasinoConfig()
        }

        // This is a single-element list holding the fetch's success flag.
        val results: List<Boolean> = awaitAll(deferred)
        // True exactly when the fetch stored a null response.
        val hasError = results.any {
            it.not()
        }

        // Returning early leaves casinoConfigState untouched rather than emitting a new error.
        if (hasError) {
            return
        }

        // The field is read only after the await, so it holds the response stored by this fetch.
        val response = casinoConfigResponse
        val casinoConfig  = response?.toCasinoConfig()
        // MutableStateFlow.emit does not suspend. If the new config equals the current value,
        // collectors get no new emission.
        casinoConfigState.emit(CasinoConfigSuccess(casinoConfig))
    }

    /**
     * Builds the domain config from the response's sections. Missing optional values become fixed
     * defaults: empty strings, false, 1 for row sizes, or null for whole optional blocks, as
     * listed per field below.
     */
    private fun CasinoConfigResponse.toCasinoConfig(): CasinoConfig {
        // The let only names the console block. Each field is copied through its getter without
        // defaults.
        val gxConsoleConfiguration = gxConsoleConfiguration.let { config ->
            DomainGxConsoleConfiguration(
                partnerId = config.getPartnerId(),
                gameWrapperPath = config.getGameWrapperPath(),
                language = config.getLanguage(),
                operator = config.getOperator(),
                vendor = config.getVendor(),
                chatHost = config.getChatHost(),
                country = config.getCountry(),
                currency = config.getCurrency(),
                isChatEnabled = config.isChatEnabled(),
                isFunPanelEnabled = config.isFunPanelEnabled(),
                gxConsoleHost = config.getGxConsoleHost(),
                gxConsoleRemoteLaunchHost = config.getGxConsoleRemoteLaunchHost(),
                jurisdictionCode = config.getJurisdictionCode(),
                brandId = config.getBrandId(),
                gameEvents = config.getGameEvents()
            )
        }

        val complianceIconPath = game.complianceIconPath
        // Only showGameTitle is defaulted, to false. The other game flags pass through as
        // received.
        val showGameTitle = game.showGameTitle ?: false
        val shouldShowRecommendedGamesPopup = game.shouldShowRecommendedGamesPopup
        val timeToDisplayLeavingPopup = game.timeToDisplayLeavingPopup
        val listenToGameEvents = game.listenToGameEvents

        // Views are keyed by viewKey. associateBy keeps the last section for a duplicate key, so
        // two sections with key "home" leave only the second.
        val casinoViewConfig: Map<String, ViewConfig2> = casino.viewSections
            .associateBy { it.viewKey }
            .mapValues { (_, viewSection) ->
                ViewConfig2(
                    rowSize = viewSection.rowSize,
                    showCategoriesCarousel = viewSection.showCategoriesCarousel,
                    headerUrl = viewSection.headerUrl,
                    showCategoryTitleBar = viewSection.showCategoryTitleBar,
                    backgroundUrl = viewSection.backgroundUrl,
                    style = ViewStyle.entries.find { entry ->
                        entry.value == viewSection.style
                    } ?: ViewStyle.DEFAULT,
                    sections = viewSection.sections.map { section ->
                        SectionConfig(
                            type = SectionType.entries.firstOrNull { entry ->
                                section.type == entry.value
                            } ?: SectionType.NOT_SUPPORTED,
                            sectionClass = SectionClass.entries.firstOrNull { entry ->
                                section.sectionClass == entry.value
                            } ?: SectionClass.REGULAR,
                            categoryId = section.config.categoryId ?: 0,
                            colSize = section.config.colSize,
                            rowSize = section.config.rowSize ?: 1,
                            contentType = section.config.contentType,
                            sectionTitle = section.contentConfig?.title,
                            sectionImageUrl = section.contentConfig?.iconUrl ?: "",
                            maximumNumberOfItems = section.contentConfig?.maximumNumberOfItems
                                ?: -1,
                            minimumNumberOfItems = section.contentConfig?.minimumNumberOfItems,
                            visibility = section.config.visibility ?: "",
                            carouselType = section.config.carouselType ?: "default",
                            bannerUrl = section.contentConfig?.bannerUrl,
                            highlighted = section.contentConfig?.highlighted ?: false,
                            shouldBeInCategories = section.config.shouldBeInCategories ?: false,
                            isTitleStyleDark = section.contentConfig?.isTitleStyleDark ?: true
                        )
                    },
                    showPromotionsCarousel = viewSection.showPromotionsCarousel ?: false,
                    viewHeaderConfig = viewSection.viewHeaderConfig?.toViewHeader()
                )
            }

        // The keyed view map is wrapped as the view section config.
        val viewSectionConfig = ViewSectionConfig(views = casinoViewConfig)

        // Nullable in the response. When null, only the section ids below contribute.
        val allowedCategoryIdList = casino.allowedCategoryIdList
        // Collects section ids in view and section order, then appends the allowed list. distinct
        // keeps each id's first position. For example, section ids [3, null, 5] and allowed [5, 7]
        // give [3, 5, 5, 7], which becomes [3, 5, 7].
        val categoryIds = mutableListOf<Int>().apply {
            addAll(casino.viewSections
                .flatMap { viewSection ->
                    viewSection.sections.mapNotNull { it.config.categoryId }
                }
            )
            allowedCategoryIdList?.let {
                addAll(it)
            }
        }.distinct()

        // The search block is copied field for field without defaults.
        val searchConfig =
            DomainSearchConfig(
                searchLabel = search.searchLabel,
                noResultsText = search.noResultsText,
                youMightLikeLabelText = search.youMightLikeLabelText,
                searchMatchingType = search.searchMatchingType,
                searchTitle = search.searchTitle,
                searchIconUrl = search.searchIconUrl,
                noResultImageUrl = search.noResultImageUrl,
                maximumNumberOfRecentSearches = search.maximumNumberOfRecentSearches,
                startSearchThreshold = search.startSearchThreshold,
                popularSearches = search.popularSearches,
                gameFinderEnabled = search.gameFinderEnabled
            )

        // A missing jackpot list gives an empty list, not null. Missing strings become "", and
        // showTickerOnGameTiles defaults to true.
        val jackpots = jackpotWidgets?.map { jackpot ->
            DomainJackpot(
                key = jackpot.key,
                config = DomainJackpotConfig(
                    backgroundColor = jackpot.config.getBackgroundColor() ?: "",
                    backgroundColorVariant = jackpot.config.getBackgroundColorVariant() ?: "",
                    enabled = jackpot.config.isEnabled(),
                    refreshIntervalInSeconds = jackpot.config.getRefreshIntervalInSeconds(),
                    subtitle = jackpot.config.getSubTitle() ?: "",
                    backgroundImageUrl = jackpot.config.getBackgroundImageUrl() ?: "",
                    titleColor = jackpot.config.getTitleColor() ?: "",
                    titleBorderColor = jackpot.config.getTitleBorderColor() ?: "",
                    jackpotLogoUrl = jackpot.config.getJackpotLogoUrl() ?: "",
                    showTickerOnGameTiles = jackpot.config.getShowTickerOnGameTiles() ?: true
                )
            )
        } ?: emptyList()

        // The right-hand gameTags is the response's list, because a local is not in scope in its
        // own initializer. Tags are keyed by name, and the last duplicate wins.
        val gameTags: Map<String, GameTagConfig> =
            gameTags.associateBy { it.getTagName() }.mapValues { (_, gameTag) ->
                GameTagConfig(
                    backgroundTopColor = gameTag.getBackgroundTopColor(),
                    backgroundBottomColor = gameTag.getBackgroundBottomColor()
                )
            }

        // As above, the right-hand gameInfo is the response property. Both flags default to false
        // and are passed by position: bottom sheet first, then RTP volatility.
        val gameInfo = gameInfo.let { game ->
            DomainGameInfoConfig(
                game.showAsBottomSheet ?: false,
                game.showRtpVolatility ?: false
            )
        }

        // Stays null when the response has no shuffle block. minimumRtp defaults to 95.0f and the
        // strings to "".
        val gameShuffle = gameShuffleConfig?.let { gameConfig ->
            GameShuffleConfig2(
                minimumRtp = gameConfig.getMinimumRtp() ?: 95.0f,
                backgroundUrl = gameConfig.getBackgroundUrl() ?: "",
                initialTileUrl = gameConfig.getInitialTileUrl() ?: "",
                spinButtonText = gameConfig.getSpinButtonText() ?: "",
                logoUrl = gameConfig.getLogoUrl() ?: ""
            )
        }

        // Stays null when absent. rowSize defaults to 1 and the strings to "".
        val dailyFreeGamesConfig = dailyFreeGames?.let { freeGames ->
            DailyFreeGamesConfig(
                backgroundUrl = freeGames.backgroundUrl ?: "",
                headerLogoUrl = freeGames.headerLogoUrl ?: "",
                title = freeGames.title ?: "",
                rowSize = freeGames.rowSize ?: 1
            )
        }

        // This flag only reflects isEnabled. It can be true while zennoRio below is null,
        // because that mapping needs both colour configurations.
        val zennoRioEnabled = zennoRioConfiguration?.isEnabled ?: false
        // Live dealer settings are only mapped when both the roulette and baccarat colours are present
        val zennoRio = zennoRioConfiguration?.let { zennoRio ->
            zennoRio.rouletteColorConfiguration?.let { colorConfig: RouletteColorConfiguration ->
                zennoRio.baccaratColorConfiguration?.let { baccaratConfig: BacarratColorConfiguration ->
                    val rouletteColorConfiguration =
                        DomainRouletteColorConfiguration(
                            red = colorConfig.red.run {
                                // run makes background, borderColor and text refer to the red
                                // entry's own fields. Green and black below are mapped the same
                                // way.
                                DomainRouletteColourType(
                                    background = background,
                                    borderColor = borderColor,
                                    text = text
                                )
                            },

                            green = colorConfig.green.run {
                                DomainRouletteColourType(
                                    background = background,
                                    borderColor = borderColor,
                                    text = text
                                )
                            },

                            black = colorConfig.black.run {
                                DomainRouletteColourType(
                                    background = background,
                                    borderColor = borderColor,
                                    text = text
                                )
                            },
                        )

                    // Gradients and the tie, player and banker border colours are copied
                    // unchanged.
                    val backarratColorConfiguration = BaccaratColorConfiguration(
                        backgroundGradient = baccaratConfig.backgroundGradient,
                        backgroundLastPlayedGradient = baccaratConfig.backgroundLastPlayedGradient,
                        border = BaccaratBorderColor(
                            tie = baccaratConfig.border.tie,
                            player = baccaratConfig.border.player,
                            banker = baccaratConfig.border.banker
                        )
                    )

                    // This object becomes the let chain's result. If either colour configuration
                    // is missing, the chain yields null instead.
                    DomainZennoRioConfiguration(
                        rouletteColorConfig = rouletteColorConfiguration,
                        baccaratColorConfig = backarratColorConfiguration,
                        backgroundImage = zennoRio.backgroundImage.run {
                            // The background image block may be null. In that case all four images
                            // become "", and the object is still built.
                            DomainZennoRioBackgroundImage(
                                baccarat = this?.baccarat ?: "",
                                blackjack = this?.blackjack ?: "",
                                roulette = this?.roulette ?: "",
                                gameshow = this?.gameshow ?: ""
                            )
                        }
                    )
                }
            }
        }

        // Unlike the other optional blocks, this one is never null. A missing block yields the
        // fully defaulted configuration after the elvis, with enabled false.
        val freeToPlayConfig = freeToPlay?.let { freePlay ->
            FreeToPlayConfiguration(
                enabled= freePlay.enabled,
                 currency = freePlay.currency?: "",
                 backgroundUrl = freePlay.backgroundUrl?: "",
                 headerLogoUrl = freePlay.headerLogoUrl?: "",
                 winningPicksLogoUrl = freePlay.winningPicksLogoUrl?: "",
                 starLogoUrl = freePlay.starLogoUrl?: "",
                 gameBackgroundUrl = freePlay.gameBackgroundUrl?: "",
                 gameHeaderLogoUrl = freePlay.gameHeaderLogoUrl?: "",
                 bottomBackgroundUrl = freePlay.bottomBackgroundUrl?: "",
                 dailyPicksLogoUrl = freePlay.dailyPicksLogoUrl?: "",
                 rowSize = freePlay.rowSize?: 1,
                 checkListDays = freePlay.checklistDays ?: listOf(),
                 recommendedGames = freePlay.recommendedGames,
                 freeToPlayPopupConfig = freePlay.freeToPlayPopupConfig?.let {
                         // popupEnabled defaults to false and the texts pass through. A missing
                         // popup block falls back to FreeToPlayPopupConfig2().
                         popupConfig -> FreeToPlayPopupConfig2(
                    enabled = popupConfig.popupEnabled ?: false,
                     logoUrl = popupConfig.logoUrl,
                     titleWin = popupConfig.titleWin,
                     messageWin = popupConfig.messageWin,
                     titleEarnPick = popupConfig.titleEarnPick,
                     messageEarnPick = popupConfig.messageEarnPick
                ) } ?: FreeToPlayPopupConfig2()
            )
        } ?: FreeToPlayConfiguration(
            enabled = false,
            currency = "",
            backgroundUrl = "",
            headerLogoUrl = "",
            winningPicksLogoUrl = "",
            starLogoUrl = "",
            gameBackgroundUrl = "",
            gameHeaderLogoUrl = "",
            bottomBackgroundUrl = "",
            dailyPicksLogoUrl = "",
            rowSize = 1,
            checkListDays = listOf(),
            recommendedGames = null,
            freeToPlayPopupConfig = FreeToPlayPopupConfig2()
        )

        // Stays null when the response has no sort and filter block.
        val gameSortFilterConfig = gameSortFilterConfig?.let { config ->
            DomainSortFilterConfig(config.getSortFilterEnabled())
        }

        // Assembles the mapped parts. Only brandName and listenToZennoRioUpdates are read straight
        // from the response here, the latter defaulting to false.
        return CasinoConfig(
            gxConsoleConfiguration = gxConsoleConfiguration,
            complianceIconPath = complianceIconPath,
            listenToGameEvents = listenToGameEvents,
            shouldShowRecommendedGamesPopup = shouldShowRecommendedGamesPopup,
            timeToDisplayLeavingPopup = timeToDisplayLeavingPopup,
            showGameTitle = showGameTitle,
            brandName = casino.brandName,
            viewSectionConfig = viewSectionConfig,
            defaultCategoriesId = categoryIds,
            searchConfig = searchConfig,
            jackpots = jackpots,
            gameTags = gameTags,
            gameInfo = gameInfo,
            gameShuffleConfig = gameShuffle,
            dailyFreeGamesConfig = dailyFreeGamesConfig,
            freeToPlayConfig = freeToPlayConfig,
            sortFilterConfig = gameSortFilterConfig,
            zennoRioEnabled = zennoRioEnabled,
            zennoRioConfiguration = zennoRio,
            listenToZennoRioUpdates = game.listenToZennoRioUpdates ?: false
        )
    }

    /**
     * Returns true when the data source produced a response. The boolean is what
     * prepareConfiguration uses to decide whether to emit.
     */
    private suspend fun fetchCasinoConfig(): Boolean {
        // Reads the content state once, as a snapshot. If content configuration has not loaded
        // yet, the path is null and the default URL is used.
        val contentConfig: SuccessState? = appContentConfigurationManager.contentConfigFlow.value
        val casinoSettings = contentConfig?.casinoSettings
        val partialUrl = casinoSettings?.casinoJsonPath

        // Requires the injected builder to be an AssetUrlBuilder. Otherwise the cast throws
        // ClassCastException and prepareConfiguration receives it through awaitAll.
        val urlBuilder = webPageUrlBuilder as AssetUrlBuilder
        // Falls back to the default casino configuration URL when no asset URL can be built
        val fullUrl = if (partialUrl != null) {
            // Combines the assets base URL, the jurisdiction, the "casino" product segment and the
            // configured JSON path.
            AssetUrlBuilder.productAssetUrl(
                urlBuilder.baseUrls.assetsUrl,
                urlBuilder.jurisdiction,
                "casino",
                partialUrl
            ) ?: urlBuilder.getProductConfigurationUrl(ConfigurationType.CASINO, "casino")
        } else {
            urlBuilder.getProductConfigurationUrl(ConfigurationType.CASINO, "casino")
        }

        // Overwritten on every call. A failed fetch stores null and discards any earlier response,
        // although the previously emitted config remains in the flow.
        casinoConfigResponse = casinoConfigDataSource.fetchCasinoConfig(fullUrl)
        return casinoConfigResponse != null
    }

}
