/*
 * Holds one casino view's style, optional header, background and carousel settings, and its
 * ordered section configurations.
 */
package casino.view

import com.pritebex.ballysports.casino.domain.contract.model.view.CasinoDomainViewStyle

/**
 * Equality compares sections element by element.
 */
data class CasinoDomainViewConfiguration(
    val rowSize: Int?,
    val showCategoriesCarousel: Boolean?,
    val headerUrl: String?,
    val showCategoryTitleBar: Boolean?,
    val backgroundUrl: String?,
    val style: CasinoDomainViewStyle,
    val sections: List<CasinoDomainSectionConfig>,
    val showPromotionsCarousel: Boolean,
    val viewHeaderConfig: CasinoDomainViewHeaderConfiguration?
)
