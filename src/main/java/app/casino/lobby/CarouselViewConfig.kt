package app.casino.lobby

import app.viewconfig.ViewConfig
import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType

/**
 * Plain value holder; as a data class, equality compares all eleven fields, so any change makes a
 * different config.
 */
data class CarouselViewConfig(
    val viewAllText: String,
    val chevronRightIconContentDescription: String,
    val resultsForQueryText: String,
    val numberOfRows: Int,
    val numberOfColumns: Int,
    val carouselType: CarouselType,
    val highlighted: Boolean,
    val viewTitle: String,
    val viewIconUrl: String,
    val maximumNumberOfItems: Int,
    val isTitleStyleDark: Boolean,
) : ViewConfig() {
    /**
     * The WhiteHat section mapper's form: columns (itemHeight) and rows (itemWidth), the count from which
     * "view all" shows (the most tiles shown), the chevron (iconAfter), the title and its image; the
     * title bar is highlighted when shown. A carousel has no icon before its title ([iconBefore]).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        itemHeight: Int,
        itemWidth: Int,
        viewAllItemVisibleThreshold: Int?,
        carouselType: CarouselType,
        viewAllText: String,
        iconAfter: String,
        iconBefore: String,
        title: String,
        titleImage: String,
        showCategoryTitleBar: Boolean?,
        isTitleStyleDark: Boolean,
    ) : this(
        viewAllText = viewAllText,
        chevronRightIconContentDescription = iconAfter,
        resultsForQueryText = "",
        numberOfRows = itemWidth,
        numberOfColumns = itemHeight,
        carouselType = carouselType,
        highlighted = showCategoryTitleBar ?: false,
        viewTitle = title,
        viewIconUrl = titleImage,
        maximumNumberOfItems = viewAllItemVisibleThreshold ?: 0,
        isTitleStyleDark = isTitleStyleDark,
    )
}
