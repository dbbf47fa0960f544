/*
 * Builds the lobby screen for one configured casino view. It looks up the view's settings by
 * section key and turns them into a configuration-layer view, resolving URLs and matching enums by
 * value with fallbacks. That view is then converted to the domain model, where titles are
 * translated. Each domain section is handed to a mapper group that produces a lobby item. The
 * category filter only narrows which sections become lobby items; the quick-link list and every
 * view-level field come from the whole view.
 */
package com.pritebex.ballysports.casino.domain.wh.lobby

import casinoconfig.CasinoConfigurationProvider
import app.casino.config3.CasinoSectionConfig
import app.casino.config3.CasinoViewConfiguration
import app.casino.config3.CasinoViewHeaderConfiguration
import com.pritebex.ballysports.casino.api.configuration.CasinoSectionClass
import com.pritebex.ballysports.casino.api.configuration.CasinoSectionType
import com.pritebex.ballysports.casino.api.configuration.CasinoViewStyle
import com.pritebex.ballysports.casino.domain.contract.model.lobby.LobbyViewStyle
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainSectionClass
import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainSectionType
import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainViewStyle
import casino.view.CasinoDomainSectionConfig
import casino.view.CasinoDomainViewConfiguration
import casino.view.CasinoDomainViewHeaderConfiguration
import casino.config2.CasinoAvailability as BaseCasinoLobbyProvider
import app.casino2.CasinoSettingsProvider
import lobbycontract.CasinoLobbyProvider
import app.casino.lobby.GameShuffle
import app.casino.lobby.ImageBanner
import app.casino.lobby.ImageBannerViewConfig
import app.casino.lobby.LobbyContent
import app.casino.lobby.LobbyHeader
import app.casino.lobby.LobbySection
import app.casino.lobby.Promotions
import app.casino.lobby.QuickLink
import app.casino.lobby.QuickLinks
import casino.lobby.mapping.LobbyItemMappers

/**
 * Shares its configuration provider with the base class and depends on the mapper groups for every
 * section kind that produces content.
 */
internal class WhiteHatCasinoLobbyProvider(
    private val configProvider: CasinoConfigurationProvider,
    private val whiteHatMapper: LobbyItemMappers,
) : BaseCasinoLobbyProvider(configProvider), CasinoLobbyProvider {

    /**
     * Runs three stages in order: settings to configuration view, configuration view to domain
     * view, and domain view to lobby content. An empty categoryIdFilter keeps all sections.
     */
    override suspend fun invoke(sectionKey: String, categoryIdFilter: String): LobbyContent {
        // The unchecked cast requires the injected provider to also be a CasinoSettingsProvider;
        // otherwise it throws ClassCastException before any work is done.
        val settingsProvider = configProvider as CasinoSettingsProvider
        // A missing current config, a missing view section config or an unknown key all give null
        // here, which selects the empty fallback view below.
        val viewSettings = settingsProvider.currentCasinoConfig()?.viewSectionConfig?.views?.get(sectionKey)
        // Enum fields are matched by their value. An unknown style falls back to DEFAULT, an
        // unknown section type to NOT_SUPPORTED and an unknown section class to REGULAR, so new
        // config values degrade instead of failing.
        val viewConfig = if (viewSettings != null) {
            CasinoViewConfiguration(
                rowSize = viewSettings.rowSize,
                showCategoriesCarousel = viewSettings.showCategoriesCarousel,
                headerUrl = viewSettings.headerUrl?.let { settingsProvider.resolveUrl(it, false) },
                showCategoryTitleBar = viewSettings.showCategoryTitleBar,
                backgroundUrl = viewSettings.backgroundUrl?.let { settingsProvider.resolveUrl(it, false) },
                style = CasinoViewStyle.entries.firstOrNull { it.value == viewSettings.style.value }
                    ?: CasinoViewStyle.DEFAULT,
                sections = viewSettings.sections.map { section ->
                    CasinoSectionConfig(
                        type = CasinoSectionType.entries.firstOrNull { it.value == section.type.value }
                            ?: CasinoSectionType.NOT_SUPPORTED,
                        sectionClass = CasinoSectionClass.entries.firstOrNull { it.value == section.sectionClass.value }
                            ?: CasinoSectionClass.REGULAR,
                        categoryId = section.categoryId,
                        rowSize = section.rowSize,
                        colSize = section.colSize ?: 3, // no column count: the lobby grid's default of 3
                        contentType = section.contentType,
                        sectionTitle = section.sectionTitle,
                        sectionImageUrl = settingsProvider.resolveUrl(section.sectionImageUrl, true),
                        visibility = section.visibility,
                        carouselType = section.carouselType,
                        maximumNumberOfItems = section.maximumNumberOfItems,
                        minimumNumberOfItems = section.minimumNumberOfItems,
                        bannerUrl = section.bannerUrl?.let { settingsProvider.resolveUrl(it, false) },
                        highlighted = section.highlighted,
                        shouldBeInCategories = section.shouldBeInCategories,
                        isTitleStyleDark = section.isTitleStyleDark,
                    )
                },
                // The carousel needs both the view flag and the promotions feature to be enabled
                showPromotionsCarousel = viewSettings.showPromotionsCarousel &&
                    settingsProvider.casinoConfigurationProvider.configurationManager.combinedConfiguration.value
                        ?.appContentConfig?.promotions?.isEnabled == true,
                viewHeaderConfig = viewSettings.viewHeaderConfig?.let { header ->
                    CasinoViewHeaderConfiguration(
                        title = header.title,
                        iconUrl = header.iconUrl?.let { settingsProvider.resolveUrl(it, false) },
                    )
                },
            )
        } else {
            // With no settings, the view has no sections and the promotions carousel is off. The
            // result is then an empty lobby with an empty, invisible quick-link bar.
            CasinoViewConfiguration(
                rowSize = null,
                showCategoriesCarousel = null,
                headerUrl = null,
                showCategoryTitleBar = null,
                backgroundUrl = null,
                style = CasinoViewStyle.DEFAULT,
                sections = emptyList(),
                showPromotionsCarousel = false,
                viewHeaderConfig = null,
            )
        }
        // Converts again into the domain model, matching enums by value with the same fallbacks.
        // Section and header titles become translation keys: lowercased, with spaces replaced by
        // underscores. For example, "Top Games" is looked up as "top_games".
        val domainViewConfig = CasinoDomainViewConfiguration(
            rowSize = viewConfig.rowSize,
            showCategoriesCarousel = viewConfig.showCategoriesCarousel,
            headerUrl = viewConfig.headerUrl,
            showCategoryTitleBar = viewConfig.showCategoryTitleBar,
            backgroundUrl = viewConfig.backgroundUrl,
            style = CasinoDomainViewStyle.entries.firstOrNull { it.value == viewConfig.style.value }
                ?: CasinoDomainViewStyle.DEFAULT,
            sections = viewConfig.sections.map {
                // Each domain section also copies the view-level showCategoryTitleBar, so every
                // section shares one title-bar setting. The section's own title bar value is not
                // carried over.
                CasinoDomainSectionConfig(
                    type = CasinoDomainSectionType.entries.firstOrNull { type -> type.value == it.type.value }
                        ?: CasinoDomainSectionType.NOT_SUPPORTED,
                    sectionClass = CasinoDomainSectionClass.entries.firstOrNull { type -> type.value == it.sectionClass.value }
                        ?: CasinoDomainSectionClass.REGULAR,
                    rowSize = it.rowSize,
                    colSize = it.colSize,
                    categoryId = it.categoryId,
                    contentType = it.contentType,
                    sectionTitle = it.sectionTitle?.lowercase()?.replace(" ", "_")
                        ?.let { title -> settingsProvider.translator.translate(title) },
                    sectionImageUrl = it.sectionImageUrl,
                    visibility = it.visibility,
                    carouselType = it.carouselType,
                    maximumNumberOfItems = it.maximumNumberOfItems,
                    minimumNumberOfItems = it.minimumNumberOfItems,
                    bannerUrl = it.bannerUrl,
                    highlighted = it.highlighted,
                    showCategoryTitleBar = viewConfig.showCategoryTitleBar,
                    shouldBeInCategories = it.shouldBeInCategories,
                    isTitleStyleDark = it.isTitleStyleDark,
                )
            },
            showPromotionsCarousel = viewConfig.showPromotionsCarousel,
            viewHeaderConfig = viewConfig.viewHeaderConfig?.let { viewHeader ->
                CasinoDomainViewHeaderConfiguration(
                    title = settingsProvider.translator.translate(
                        viewHeader.title.lowercase().replace(" ", "_"),
                    ),
                    iconUrl = viewHeader.iconUrl,
                )
            },
        )
        // The filter compares the category id's string form, so section categoryId 42 matches a
        // filter of "42".
        val filteredSections = if (categoryIdFilter.isNotEmpty()) {
            domainViewConfig.sections.filter { it.categoryId.toString() == categoryIdFilter }
        } else {
            domainViewConfig.sections
        }

        // Collects the lobby items in the same order as the configured sections; skipped sections
        // leave no gap.
        val casinoGames = mutableListOf<LobbySection>()

        filteredSections.forEach {
            // Row size falls back from the section's value to the view's value and then to 1. For
            // example, a section with no row size in a view with row size 2 gets 2.
            val rowSize = it.rowSize ?: domainViewConfig.rowSize ?: 1
            // Maps the raw visibility value to a SectionVisibility. The same lookup feeds the
            // quick links below.
            val visibility = SectionVisibility.findSectionVisibility(it.visibility)
            // Only the listed types produce content. Any other type, including NOT_SUPPORTED,
            // yields null and is dropped.
            val lobbySection = when (it.type) {
                CasinoDomainSectionType.ImagesBanner -> {

                    // A banner section carries only its resolved banner URL and visibility.
                    ImageBanner(
                        bannerUrl = ImageBannerViewConfig(imageUrl = it.bannerUrl),
                        sectionVisibility = visibility,
                    )
                }

                // Grid, horizontal, quick-play and free-play sections all go to the game mapper.
                // It receives the derived row size and the section's column count, which defaults
                // to 3 when the config has none.
                CasinoDomainSectionType.Horizontal,
                CasinoDomainSectionType.VerticalGrid,
                CasinoDomainSectionType.Quickplay,
                CasinoDomainSectionType.FreePlay,
                -> {
                    whiteHatMapper.gameMapper.mapGames(
                        section = it,
                        rowSize = rowSize,
                        colSize = it.colSize,
                    )
                }

                // Jackpot sections pass the whole section to the jackpot mapper; the derived row
                // size is not used for them.
                CasinoDomainSectionType.HorizontalJackpot,
                CasinoDomainSectionType.DetailedJackpot,
                -> {
                    whiteHatMapper.jackpotMapper.mapJackpots(it)
                }

                // The shuffle configuration is built from the section's item cap and its
                // already-translated title.
                CasinoDomainSectionType.ShuffleCarousel -> {
                    GameShuffle(
                        lobbyItemViewConfig = whiteHatMapper.gameShuffleMapper.configurationProvider
                            .buildShuffleInfo(it.maximumNumberOfItems, it.sectionTitle),
                        sectionVisibility = visibility,
                    )
                }

                // Daily free games and free-to-play carousels share one mapper but use different
                // methods.
                CasinoDomainSectionType.DailyFreeGamesCarousel -> {
                    whiteHatMapper.dailyFreeGamesMapper.getDailyFreeGames(it)
                }

                CasinoDomainSectionType.FreeToPlayCarousel -> {
                    whiteHatMapper.dailyFreeGamesMapper.getFreeToPlayGames(it)
                }

                else -> null
            }
            // Null results are skipped, so unsupported sections add nothing to the lobby.
            lobbySection?.let(casinoGames::add)
        }

        // Quick links are built from all domain sections, not the filtered list, so the category
        // bar stays complete while a filter is applied.
        val categories = domainViewConfig.sections.map {
            // A missing title gives an empty link name, and the section id is the category id's
            // string form.
            QuickLink(
                quickLinkName = it.sectionTitle ?: "",
                sectionId = it.categoryId.toString(),
                visibility = if (!it.shouldBeInCategories) {
                    SectionVisibility.INVISIBLE
                } else {
                    SectionVisibility.findSectionVisibility(it.visibility)
                },
                quickLinkType = it.type,
            )
        }

        // Assembles the final content. Style, background, header image and header are taken from
        // the whole view, not the filtered sections.
        return LobbyContent(
            lobbyItems = if (domainViewConfig.showPromotionsCarousel) {
                listOf(Promotions())
            } else {
                emptyList()
            } + casinoGames,
            lobbyTopItems = listOf(
                QuickLinks(
                    listOfLinks = categories,
                    sectionVisibility = if (domainViewConfig.showCategoriesCarousel == true) {
                        SectionVisibility.ALWAYS_VISIBLE
                    } else {
                        SectionVisibility.INVISIBLE
                    },
                ),
            ),
            style = LobbyViewStyle.entries.firstOrNull { it.value == domainViewConfig.style.value }
                ?: LobbyViewStyle.DEFAULT,
            backgroundUrl = domainViewConfig.backgroundUrl,
            headerUrl = domainViewConfig.headerUrl,
            lobbyHeader = domainViewConfig.viewHeaderConfig?.let { viewHeader ->
                LobbyHeader(
                    title = viewHeader.title,
                    iconUrl = viewHeader.iconUrl,
                )
            },
        )
    }

}
