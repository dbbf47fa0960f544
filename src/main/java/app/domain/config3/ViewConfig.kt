package app.domain.config3

import com.pritebex.ballysports.models.data.configuration.config.domain.casino.ViewStyle

/**
 * Nullable fields may be absent, but style and sections are always set; sections are the view's
 * lobby sections.
 */
data class ViewConfig(
    val rowSize: Int?,
    val showCategoriesCarousel: Boolean?,
    val headerUrl: String?,
    val showCategoryTitleBar: Boolean?,
    val backgroundUrl: String?,
    val style: ViewStyle,
    val sections: List<SectionConfig>,
    val showPromotionsCarousel: Boolean,
    val viewHeaderConfig: ViewHeaderConfiguration?
)
