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
) : ViewConfig()
