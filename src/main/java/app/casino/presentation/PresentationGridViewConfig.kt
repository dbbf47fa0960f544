/*
 * Holds layout and text settings for a grid section: rows, columns, item bounds, tile orientation
 * and title styling, with viewTitle as its label.
 */
package app.casino.presentation

data class PresentationGridViewConfig(
    val viewAllText: String,
    val chevronRightIconContentDescription: String,
    val resultsForQueryText: String,
    val numberOfRows: Int,
    val relaxedNoTitle: Boolean,
    val maximumNumberOfItems: Int,
    val minimumNumberOfItems: Int?,
    val viewIconUrl: String,
    val showCategoryTitleBar: Boolean,
    val isSearchResult: Boolean,
    val isLandscapeTiles: Boolean,
    val isTitleStyleDark: Boolean,
    val viewTitle: String,
    val numberOfColumns: Int,
) : PresentationConfig() {
    override fun getLabel(): String = viewTitle

    /**
     * The priority is the column count, so a grid with four columns reports 4.
     */
    override fun getPriority(): Int {
        return numberOfColumns
    }
}
