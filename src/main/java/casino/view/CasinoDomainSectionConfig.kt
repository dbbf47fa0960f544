/*
 * Describes one casino section's type, grid size, category, imagery, item limits and display
 * flags; two getters re-expose existing values under other names.
 */
package casino.view

import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainSectionClass
import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainSectionType

data class CasinoDomainSectionConfig(
    val type: CasinoDomainSectionType,
    val sectionClass: CasinoDomainSectionClass,
    val rowSize: Int?,
    val colSize: Int,
    val categoryId: Int,
    val contentType: String,
    val sectionTitle: String?,
    val sectionImageUrl: String,
    val visibility: String,
    val carouselType: String,
    val maximumNumberOfItems: Int,
    val minimumNumberOfItems: Int?,
    val bannerUrl: String?,
    val highlighted: Boolean,
    val showCategoryTitleBar: Boolean?,
    val shouldBeInCategories: Boolean,
    val isTitleStyleDark: Boolean
) {
    /** The number of tiles from which the section's "view all" shows (its minimum). */
    val viewAllItemVisibleThreshold get() = minimumNumberOfItems

    /**
     * Returns the nullable flag unchanged, so null means unset; like the getter above, it is
     * outside equals, hashCode and copy.
     */
    val isCategoryTitleBarShown get() = showCategoryTitleBar
}
