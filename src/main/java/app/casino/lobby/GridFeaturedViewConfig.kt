package app.casino.lobby

import app.viewconfig.ViewConfig

/**
 * View config of a featured grid section (its first tile large), as the WhiteHat section mapper
 * builds it: columns (itemHeight) and rows (itemWidth), the "view all" text and chevron (iconAfter),
 * the count from which "view all" shows, the title and its image.
 */
data class GridFeaturedViewConfig(
    val viewAllText: String,
    val iconAfter: String,
    val itemHeight: Int,
    val itemWidth: Int,
    val isRelaxed: Boolean,
    val viewAllItemVisibleThreshold: Int?,
    val maximumNumberOfItems: Int,
    val title: String,
    val titleImage: String,
    val showCategoryTitleBar: Boolean,
    val isTitleStyleDark: Boolean,
) : ViewConfig()

/**
 * The featured grid with landscape tiles ([isLandscape]).
 */
data class GridFeaturedLandscapeViewConfig(
    val viewAllText: String,
    val iconAfter: String,
    val itemHeight: Int,
    val itemWidth: Int,
    val isRelaxed: Boolean,
    val viewAllItemVisibleThreshold: Int?,
    val maximumNumberOfItems: Int,
    val title: String,
    val titleImage: String,
    val isLandscape: Boolean,
    val showCategoryTitleBar: Boolean,
    val isTitleStyleDark: Boolean,
) : ViewConfig()
