/*
 * Holds immutable settings for a grid of feature items, exposed to PresentationConfig with the
 * column count as its priority and the view title as its label. Equality and hashing go by value
 * over all fourteen constructor properties, so two configs built from the same inputs compare
 * equal. toString lists every property.
 */
package app.casino.presentation

class FeatureGridViewConfig(
    val numberOfRows: Int,
    val maximumNumberOfItems: Int,
    val numberOfColumns: Int,
    val minimumNumberOfItems: Int?,
    val viewAllText: String,
    val chevronRightIconContentDescription: String,
    val resultsForQueryText: String,
    val viewIconUrl: String,
    val viewTitle: String,
    val relaxedNoTitle: Boolean,
    val showCategoryTitleBar: Boolean,
    val isSearchResult: Boolean,
    val isLandscapeTiles: Boolean,
    val isTitleStyleDark: Boolean
) : PresentationConfig() {
    /**
     * A 3-column grid reports priority 3.
     */
    override fun getPriority(): Int = numberOfColumns

    override fun getLabel(): String = viewTitle

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type fails here, including a FeatureLandscapeGridViewConfig with identical
        // values.
        if (other !is FeatureGridViewConfig) return false

        if (viewAllText != other.viewAllText) return false
        if (chevronRightIconContentDescription != other.chevronRightIconContentDescription) return false
        if (resultsForQueryText != other.resultsForQueryText) return false
        if (numberOfRows != other.numberOfRows) return false
        if (relaxedNoTitle != other.relaxedNoTitle) return false
        if (maximumNumberOfItems != other.maximumNumberOfItems) return false
        // The minimum is nullable; null matches only null.
        if (minimumNumberOfItems != other.minimumNumberOfItems) return false
        if (viewIconUrl != other.viewIconUrl) return false
        if (showCategoryTitleBar != other.showCategoryTitleBar) return false
        if (isSearchResult != other.isSearchResult) return false
        if (isLandscapeTiles != other.isLandscapeTiles) return false
        if (isTitleStyleDark != other.isTitleStyleDark) return false
        if (viewTitle != other.viewTitle) return false
        if (numberOfColumns != other.numberOfColumns) return false

        return true
    }

    override fun hashCode(): Int {
        // This is a 31-multiplier fold in the same field order as equals. Int fields are added
        // directly because an Int's hash is its value. It must cover the same fields as equals so
        // that equal configs hash alike.
        var result = viewAllText.hashCode()
        result = 31 * result + chevronRightIconContentDescription.hashCode()
        result = 31 * result + resultsForQueryText.hashCode()
        result = 31 * result + numberOfRows
        result = 31 * result + relaxedNoTitle.hashCode()
        result = 31 * result + maximumNumberOfItems
        // A null minimum contributes 0, so null and 0 hash the same, while equals still tells them
        // apart.
        result = 31 * result + (minimumNumberOfItems?.hashCode() ?: 0)
        result = 31 * result + viewIconUrl.hashCode()
        result = 31 * result + showCategoryTitleBar.hashCode()
        result = 31 * result + isSearchResult.hashCode()
        result = 31 * result + isLandscapeTiles.hashCode()
        result = 31 * result + isTitleStyleDark.hashCode()
        result = 31 * result + viewTitle.hashCode()
        result = 31 * result + numberOfColumns.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name carries a Presentation prefix, so log searches should match that string
        // rather than the class name.
        return "PresentationFeatureGridViewConfig(viewAllText=$viewAllText, chevronRightIconContentDescription=$chevronRightIconContentDescription, resultsForQueryText=$resultsForQueryText, numberOfRows=$numberOfRows, relaxedNoTitle=$relaxedNoTitle, maximumNumberOfItems=$maximumNumberOfItems, minimumNumberOfItems=$minimumNumberOfItems, viewIconUrl=$viewIconUrl, showCategoryTitleBar=$showCategoryTitleBar, isSearchResult=$isSearchResult, isLandscapeTiles=$isLandscapeTiles, isTitleStyleDark=$isTitleStyleDark, viewTitle=$viewTitle, numberOfColumns=$numberOfColumns)"
    }
}
