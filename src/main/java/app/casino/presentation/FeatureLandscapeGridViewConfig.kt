/*
 * Holds immutable settings for a landscape grid of feature items, exposed to PresentationConfig
 * with the column count as its priority and the view title as its label. It takes thirteen
 * constructor values and fixes the minimum item count at 1. Equality and hashing cover all
 * thirteen plus that fixed minimum, and toString prints all fourteen.
 */
package app.casino.presentation

class FeatureLandscapeGridViewConfig(
    val viewAllText: String,
    val chevronRightIconContentDescription: String,
    val resultsForQueryText: String,
    val numberOfRows: Int,
    val relaxedNoTitle: Boolean,
    val maximumNumberOfItems: Int,
    val viewIconUrl: String,
    val showCategoryTitleBar: Boolean,
    val isSearchResult: Boolean,
    val isTitleStyleDark: Boolean,
    val isLandscapeTiles: Boolean,
    val viewTitle: String,
    val numberOfColumns: Int
) : PresentationConfig() {
    /**
     * Priority is the column count, so a 2-column grid reports 2.
     */
    override fun getPriority(): Int = numberOfColumns
    /**
     * This is fixed at 1 on every instance, so its equals check never separates two instances of
     * this class.
     */
    val minimumNumberOfItems: Int = 1
    override fun getLabel(): String = viewTitle

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A FeatureGridViewConfig with identical values still fails here.
        if (other !is FeatureLandscapeGridViewConfig) return false

        if (viewAllText != other.viewAllText) return false
        if (chevronRightIconContentDescription != other.chevronRightIconContentDescription) return false
        if (resultsForQueryText != other.resultsForQueryText) return false
        if (numberOfRows != other.numberOfRows) return false
        if (relaxedNoTitle != other.relaxedNoTitle) return false
        if (maximumNumberOfItems != other.maximumNumberOfItems) return false
        if (minimumNumberOfItems != other.minimumNumberOfItems) return false
        if (viewIconUrl != other.viewIconUrl) return false
        if (showCategoryTitleBar != other.showCategoryTitleBar) return false
        if (isSearchResult != other.isSearchResult) return false
        if (isTitleStyleDark != other.isTitleStyleDark) return false
        if (isLandscapeTiles != other.isLandscapeTiles) return false
        if (viewTitle != other.viewTitle) return false
        if (numberOfColumns != other.numberOfColumns) return false

        return true
    }

    override fun hashCode(): Int {
        // The field order mirrors equals; any field added to equals must be added here as well.
        var result = viewAllText.hashCode()
        result = 31 * result + chevronRightIconContentDescription.hashCode()
        result = 31 * result + resultsForQueryText.hashCode()
        result = 31 * result + numberOfRows
        result = 31 * result + relaxedNoTitle.hashCode()
        result = 31 * result + maximumNumberOfItems
        // This always adds 1, which shifts every hash by the same amount without telling instances
        // apart.
        result = 31 * result + minimumNumberOfItems
        result = 31 * result + viewIconUrl.hashCode()
        result = 31 * result + showCategoryTitleBar.hashCode()
        result = 31 * result + isSearchResult.hashCode()
        result = 31 * result + isTitleStyleDark.hashCode()
        result = 31 * result + isLandscapeTiles.hashCode()
        result = 31 * result + viewTitle.hashCode()
        result = 31 * result + numberOfColumns.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name carries a Presentation prefix rather than the plain class name.
        return "PresentationFeatureLandscapeGridViewConfig(viewAllText=$viewAllText, chevronRightIconContentDescription=$chevronRightIconContentDescription, resultsForQueryText=$resultsForQueryText, numberOfRows=$numberOfRows, relaxedNoTitle=$relaxedNoTitle, maximumNumberOfItems=$maximumNumberOfItems, minimumNumberOfItems=$minimumNumberOfItems, viewIconUrl=$viewIconUrl, showCategoryTitleBar=$showCategoryTitleBar, isSearchResult=$isSearchResult, isTitleStyleDark=$isTitleStyleDark, isLandscapeTiles=$isLandscapeTiles, viewTitle=$viewTitle, numberOfColumns=$numberOfColumns)"
    }
}
