/*
 * Builds the Excite casino lobby from a remote config, a layout service and a games service. With
 * an empty section id it reads the "live-dealer" config, asks the layout source for the sections,
 * fetches the games of each section, and maps them into lobby items, while the config's top
 * content becomes promotions, quick links or a recently played carousel. With a section id it
 * fetches only that section's games into one grid. Game-service headers are kept in a field that
 * the full-lobby path fills and the single-section path reuses, so on a fresh instance a section
 * call sends an empty header map.
 */
package com.pritebex.ballysports.casino.domain.excite.lobby

import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutType
import com.pritebex.ballysports.casino.domain.contract.model.jackpot.JackpotWidgetType
import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility
import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainSectionType
import configdata.ConfigDataSource
import config2.ExciteConfig
import casinoconfig.CasinoConfigurationProvider
import app.casino5.CasinoFeatureBase
import gamedata.GamesDataSource
import layoutdata.LayoutDataSource
import config2.EmptyConfig
import config2.PromotionsConfig
import config2.QuickLinksConfig
import config2.RecentlyPlayedConfig
import app.casino.lobby.CarouselViewConfig
import app.casino.lobby.GamesItem
import app.casino.lobby.GridViewConfig
import app.casino.lobby.JackpotViewConfig
import app.casino.lobby.JackpotWidgets
import app.casino.lobby.LobbyContent
import app.casino.lobby.Promotions
import app.casino.lobby.QuickLink
import app.casino.lobby.QuickLinks
import casino.enums.ExciteLobbyMapper
import lobbycontract.CasinoLobbyProvider

/**
 * casinoConfigurationProvider is only passed on to CasinoFeatureBase and is not kept as a field
 * here.
 */
internal class ExciteCasinoLobbyProvider (
    private val configDataSource: ConfigDataSource,
    private val layoutDataSource: LayoutDataSource,
    private val gamesDataSource: GamesDataSource,
    private val exciteLobbyMapper: ExciteLobbyMapper,
    casinoConfigurationProvider: CasinoConfigurationProvider,
) : CasinoFeatureBase(casinoConfigurationProvider), CasinoLobbyProvider {

    /**
     * putAll adds to this map and nothing removes from it, so headers from an earlier config stay,
     * and a later config overrides only the keys it repeats.
     */
    private val headers = LinkedHashMap<String, String>()

    /**
     * An empty sectionId selects the full lobby; any other value returns a single grid for that
     * section.
     */
    override suspend fun invoke(lobbyId: String, sectionId: String): LobbyContent {
        // Without a section the whole lobby is built from the config and its layout
        if (sectionId.isEmpty()) {
            // A page the config service could not give reads as an empty config: no top content
            // and no service configs.
            val config = configDataSource.getConfig("live-dealer") ?: ExciteConfig()
            // A missing layoutServiceConfig turns category, site name and platform into empty
            // strings rather than failing.
            val category = config.layoutServiceConfig?.category.orEmpty()
            val siteName = config.layoutServiceConfig?.siteName.orEmpty()
            val siteEnvironment = config.layoutServiceConfig?.platform.orEmpty()

            // This must run before the games calls below, which read the same map.
            headers.putAll(config.gameServiceConfig?.headers.orEmpty())

            // The order of the returned layouts decides the order of lobbyItems.
            val layouts = layoutDataSource.getLayout(
                category,
                config.layoutServiceConfig?.headers.orEmpty(),
                siteName,
                siteEnvironment
            )

            // Each layout costs one games call, made one after another. If two layouts share a
            // section id, both calls run and the later result is kept for both.
            val gameResults = layouts.associate {
                it.sectionId to gamesDataSource.getGamesForSection(
                    sectionId = it.sectionId,
                    headers = headers
                )
            }

            return LobbyContent(
                lobbyItems = layouts.mapNotNull { layout ->
                    when (layout.type) {
                        // A section with no result in gameResults yields a grid with an empty
                        // games list rather than being dropped.
                        LayoutType.GAME_GRID -> GamesItem(
                            games = gameResults[layout.sectionId]
                                ?.let { exciteLobbyMapper.mapGames(it) }
                                .orEmpty(),
                            categoryId = layout.sectionId,
                            lobbyItemViewConfig = GridViewConfig(
                                minimumNumberOfItems = 3,
                                viewTitle = layout.title,
                                viewIconUrl = "",
                            ),
                            sectionVisibility = exciteLobbyMapper.mapVisibility(layout.visibility),
                        )

                        // A carousel layout becomes a jackpot widget whose view config is fixed:
                        // blank texts and colours, disabled, zero refresh, BASIC_JACKPOT. Only
                        // visibility and games come from the layout.
                        LayoutType.CAROUSEL -> JackpotWidgets(
                            viewConfig = JackpotViewConfig(
                                backgroundColor = "",
                                backgroundColorVariant = "",
                                enabled = false,
                                refreshIntervalInSeconds = 0,
                                title = "",
                                subtitle = "",
                                backgroundImageUrl = "",
                                titleColor = "",
                                titleBorderColor = "",
                                jackpotLogoUrl = "",
                                total = "",
                                hourly = "",
                                quickHit = "",
                                widgetType = JackpotWidgetType.BASIC_JACKPOT,
                            ),
                            visibilityType = exciteLobbyMapper.mapVisibility(layout.visibility),
                            gamesInfo = gameResults[layout.sectionId]
                                ?.let { exciteLobbyMapper.mapGames(it) }
                                .orEmpty(),
                        )

                        // mapNotNull drops these layout types, so they add no lobby item.
                        LayoutType.UNKNOWN -> null
                        LayoutType.LeaderBoard -> null
                    }
                },
                lobbyTopItems = config.topContentConfig.mapNotNull { topContent ->
                    when (topContent) {
                        // Promotions are matched by equality with the single instance and carry no
                        // data from the config.
                        PromotionsConfig.INSTANCE -> Promotions()
                        is QuickLinksConfig -> {
                            QuickLinks(
                                sectionVisibility = SectionVisibility.ALWAYS_VISIBLE,
                                listOfLinks = topContent.quickLinks.map { item ->
                                    QuickLink(
                                        quickLinkName = item.title,
                                        sectionId = layouts.firstOrNull {
                                            // A link is tied to the first layout with exactly the
                                            // same title. For example, a link titled "Blackjack"
                                            // gets that layout's section id, and with no such
                                            // layout the id is an empty string.
                                            it.title == item.title
                                        }?.sectionId.orEmpty(),
                                        visibility = SectionVisibility.entries.firstOrNull {
                                            // Visibility is matched by enum name, and any name not
                                            // in SectionVisibility hides the link.
                                            it.name == item.visibility.name
                                        } ?: SectionVisibility.INVISIBLE,
                                        quickLinkType = CasinoDomainSectionType.entries.firstOrNull {
                                            // The type comes from the QuickLinksConfig, so every
                                            // link in one group gets the same type, or
                                            // NOT_SUPPORTED when no CasinoDomainSectionType value
                                            // matches.
                                            it.value == topContent.type.value
                                        } ?: CasinoDomainSectionType.NOT_SUPPORTED,
                                    )
                                }
                            )
                        }
                        is RecentlyPlayedConfig -> {
                            // No games are fetched here. The carousel shows one row of three
                            // columns, and its item cap is the config's filter value.
                            GamesItem(
                                games = emptyList(),
                                categoryId = "",
                                lobbyItemViewConfig = CarouselViewConfig(
                                    viewAllText = "",
                                    chevronRightIconContentDescription = "",
                                    resultsForQueryText = "",
                                    numberOfRows = 1,
                                    numberOfColumns = 3,
                                    carouselType = CarouselType.DEFAULT,
                                    highlighted = false,
                                    viewTitle = topContent.title,
                                    viewIconUrl = "",
                                    maximumNumberOfItems = topContent.filter,
                                    isTitleStyleDark = false,
                                ),
                                sectionVisibility = exciteLobbyMapper.mapVisibility(topContent.visibility),
                            )
                        }
                        // Empty configs and any other top content type add nothing to
                        // lobbyTopItems.
                        EmptyConfig.INSTANCE -> null
                        else -> null
                    }
                }
            )
        } else {
            // The headers are whatever the last full-lobby call left in the field.
            val result = gamesDataSource.getGamesForSection(
                sectionId = sectionId,
                headers = headers
            )
            // Only lobbyItems is set. The single grid is always visible and untitled, with its
            // category id set to the requested section id.
            return LobbyContent(
                lobbyItems = listOf(
                    GamesItem(
                        games = exciteLobbyMapper.mapGames(result),
                        categoryId = sectionId,
                        lobbyItemViewConfig = GridViewConfig(
                            minimumNumberOfItems = 3,
                            viewTitle = "",
                            viewIconUrl = "",
                        ),
                        sectionVisibility = SectionVisibility.ALWAYS_VISIBLE,
                    )
                )
            )
        }
    }
}
