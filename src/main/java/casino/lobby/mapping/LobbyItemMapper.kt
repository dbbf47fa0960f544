/*
 * Builds the view configuration for one casino lobby section from its section config, optional
 * jackpot data and grid size. mapLobbyItem picks a config class by the ordinal of the section
 * type: carousel, featured grid, landscape featured grid, jackpot widget, or a plain grid for
 * every other value. The non-jackpot branches share the same localised view-all label, built from
 * the game count, and the same translated chevron label. They differ mainly in which flags they
 * derive from sectionClass and which field drives the title bar.
 */
package casino.lobby.mapping

import com.pritebex.ballysports.casino.domain.contract.model.jackpot.JackpotWidgetType
import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType
import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainSectionClass
import app.casino.jackpot3.CasinoJackpotConfiguration
import localisation.LabelLocaliseManager as LabelLocaliseManagerImpl
import app.casino.lobby.CarouselViewConfig
import app.casino.lobby.GridFeaturedLandscapeViewConfig
import app.casino.lobby.GridFeaturedViewConfig
import app.casino.lobby.GridViewConfig
import app.casino.lobby.JackpotViewConfig
import app.viewconfig.ViewConfig as AppUtils
import localisation.LabelLocaliseManager
import casino.view.CasinoDomainSectionConfig
import casino.model.JackpotResult

class LobbyItemMapper(private val labelLocaliseManager: LabelLocaliseManager) {

    /**
     * The jackpot argument is read only in the jackpot branch and may be null. columns and rows
     * feed the size fields of whichever config is built, and whiteHatViewConfigGamesSize is used
     * only for the view-all label.
     */
    fun mapLobbyItem(
        jackpot: JackpotResult?,
        jackpotConfiguration: CasinoJackpotConfiguration,
        whiteHatViewConfig: CasinoDomainSectionConfig,
        whiteHatViewConfigGamesSize: Int,
        columns: Int,
        rows: Int
    ): AppUtils {
        // Branches are chosen by the position of the section type in its declaration
        return when (whiteHatViewConfig.type.ordinal) {
            // The carousel type is matched by comparing each entry's typeName with the section's
            // carouselType string, and no match falls back to CarouselType.DEFAULT. This branch
            // takes its title-bar flag from isCategoryTitleBarShown, whereas the grid branches use
            // highlighted.
            1 -> with(whiteHatViewConfig) {
                CarouselViewConfig(
                    itemHeight = columns,
                    itemWidth = rows,
                    viewAllItemVisibleThreshold = viewAllItemVisibleThreshold,
                    carouselType = CarouselType.entries.firstOrNull { it.typeName == this.carouselType }
                        ?: CarouselType.DEFAULT,
                    viewAllText = resolveViewAllName(whiteHatViewConfigGamesSize),
                    iconAfter = labelLocaliseManager.translate("chev_right_icon"),
                    iconBefore = "",
                    title = sectionTitle.orEmpty(),
                    titleImage = sectionImageUrl,
                    showCategoryTitleBar = isCategoryTitleBarShown,
                    isTitleStyleDark = isTitleStyleDark
                )
            }

            // isRelaxed is true only for the RELAXED_NO_TITLES class, and a null highlighted value
            // counts as false, so the title bar is hidden.
            3 -> with(whiteHatViewConfig) {
                GridFeaturedViewConfig(
                    viewAllText = resolveViewAllName(whiteHatViewConfigGamesSize),
                    iconAfter = labelLocaliseManager.translate("chev_right_icon"),
                    itemHeight = columns,
                    itemWidth = rows,
                    isRelaxed = sectionClass == CasinoDomainSectionClass.RELAXED_NO_TITLES,
                    viewAllItemVisibleThreshold = viewAllItemVisibleThreshold,
                    maximumNumberOfItems = maximumNumberOfItems,
                    title = sectionTitle.orEmpty(),
                    titleImage = sectionImageUrl,
                    showCategoryTitleBar = highlighted ?: false,
                    isTitleStyleDark = isTitleStyleDark
                )
            }

            // This branch is the same as the featured grid plus isLandscape. Because sectionClass
            // holds one value, isRelaxed and isLandscape can never both be true.
            4 -> with(whiteHatViewConfig) {
                GridFeaturedLandscapeViewConfig(
                    viewAllText = resolveViewAllName(whiteHatViewConfigGamesSize),
                    iconAfter = labelLocaliseManager.translate("chev_right_icon"),
                    itemHeight = columns,
                    itemWidth = rows,
                    isRelaxed = sectionClass == CasinoDomainSectionClass.RELAXED_NO_TITLES,
                    viewAllItemVisibleThreshold = viewAllItemVisibleThreshold,
                    maximumNumberOfItems = maximumNumberOfItems,
                    title = sectionTitle.orEmpty(),
                    titleImage = sectionImageUrl,
                    isLandscape = sectionClass == CasinoDomainSectionClass.LANDSCAPE,
                    showCategoryTitleBar = highlighted ?: false,
                    isTitleStyleDark = isTitleStyleDark
                )
            }

            // Ordinals 5 and 7 produce the same jackpot widget. Its colours, images and refresh
            // interval come from jackpotConfiguration, and only the title comes from the section.
            // A null jackpot leaves total, hourly and quickHit as empty strings.
            5, 7 -> JackpotViewConfig(
                backgroundColor = jackpotConfiguration.backgroundColor,
                backgroundColorVariant = jackpotConfiguration.backgroundColorVariant,
                enabled = jackpotConfiguration.enabled,
                refreshIntervalInSeconds = jackpotConfiguration.refreshIntervalInSeconds,
                title = whiteHatViewConfig.sectionTitle.orEmpty(),
                subtitle = jackpotConfiguration.subtitle,
                backgroundImageUrl = jackpotConfiguration.backgroundImageUrl,
                titleColor = jackpotConfiguration.titleColor,
                titleBorderColor = jackpotConfiguration.titleBorderColor,
                jackpotLogoUrl = jackpotConfiguration.jackpotLogoUrl,
                total = jackpot?.total?.toString().orEmpty(),
                hourly = jackpot?.hourlyJackpot.orEmpty(),
                quickHit = jackpot?.quickHitJackpot.orEmpty(),
                widgetType = JackpotWidgetType.entries.firstOrNull {
                    // The widget type is found by comparing each entry's description with the
                    // section title, and a null title is compared as an empty string. A title
                    // matching no description falls back to BASIC_JACKPOT.
                    it.description == whiteHatViewConfig.sectionTitle.orEmpty()
                } ?: JackpotWidgetType.BASIC_JACKPOT
            )

            else -> with(whiteHatViewConfig) {
                // Every ordinal not listed above, including 0, 2, 6 and anything above 7, ends up
                // here. The section's viewAllItemVisibleThreshold becomes minimumNumberOfItems,
                // and the chevron label is used as a content description.
                GridViewConfig(
                    viewAllText = resolveViewAllName(whiteHatViewConfigGamesSize),
                    chevronRightIconContentDescription = labelLocaliseManager.translate("chev_right_icon"),
                    numberOfColumns = columns,
                    numberOfRows = rows,
                    relaxedNoTitle = sectionClass == CasinoDomainSectionClass.RELAXED_NO_TITLES,
                    minimumNumberOfItems = viewAllItemVisibleThreshold,
                    maximumNumberOfItems = maximumNumberOfItems,
                    viewTitle = sectionTitle.orEmpty(),
                    viewIconUrl = sectionImageUrl,
                    showCategoryTitleBar = highlighted ?: false,
                    isLandscapeTiles = sectionClass == CasinoDomainSectionClass.LANDSCAPE,
                    isTitleStyleDark = isTitleStyleDark
                )
            }
        }
    }

    /**
     * The count is passed as a string argument to the "view_all" label, so 24 games becomes the
     * argument "24".
     */
    private fun resolveViewAllName(gamesSize: Int) =
        labelLocaliseManager.translateWithArguments("view_all", gamesSize.toString())
}
