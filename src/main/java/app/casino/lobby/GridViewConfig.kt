package app.casino.lobby

import app.viewconfig.ViewConfig

/**
 * View config of a grid section of the lobby (the back ends' grid sections, and the search
 * results). Every field has the default of a plain grid: three columns, all games shown with no
 * "view all" link (a maximum of 0), a plain (not highlighted) title bar, portrait tiles.
 */
data class GridViewConfig(
    val viewAllText: String = "",
    val chevronRightIconContentDescription: String = "",
    val resultsForQueryText: String = "",
    val numberOfRows: Int = 0,
    val numberOfColumns: Int = 3,
    val relaxedNoTitle: Boolean = false,
    val maximumNumberOfItems: Int = 0,
    val minimumNumberOfItems: Int? = null,
    val viewTitle: String = "",
    val viewIconUrl: String = "",
    val showCategoryTitleBar: Boolean = false,
    val isLandscapeTiles: Boolean = false,
    val isTitleStyleDark: Boolean = false,
) : ViewConfig()
