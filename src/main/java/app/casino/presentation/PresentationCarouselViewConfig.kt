/*
 * Describes a carousel section's layout and texts, such as its row and column counts, item cap,
 * title style and icon. As a PresentationConfig it reports its column count as priority and its
 * title as label.
 */
package app.casino.presentation

import com.pritebex.ballysports.casino.domain.contract.model.lobby.CarouselType

data class PresentationCarouselViewConfig(
    val viewAllText: String,
    val chevronRightIconContentDescription: String,
    val resultsForQueryText: String,
    val numberOfRows: Int,
    val carouselType: CarouselType,
    val highlighted: Boolean,
    val viewIconUrl: String?,
    val maximumNumberOfItems: Int,
    val isTitleStyleDark: Boolean,
    val viewTitle: String,
    val numberOfColumns: Int
) : PresentationConfig() {

    /**
     * The column count doubles as priority, so a 3-column carousel reports 3.
     */
    override fun getPriority(): Int = numberOfColumns

    override fun getLabel(): String = viewTitle
}
