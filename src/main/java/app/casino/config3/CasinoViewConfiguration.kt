package app.casino.config3

import com.pritebex.ballysports.casino.api.configuration.CasinoViewStyle

/**
 * Only style, sections and showPromotionsCarousel are non-null.
 */
data class CasinoViewConfiguration(
    val rowSize: Int?,
    val showCategoriesCarousel: Boolean?,
    val headerUrl: String?,
    val showCategoryTitleBar: Boolean?,
    val backgroundUrl: String?,
    val style: CasinoViewStyle,
    val sections: List<CasinoSectionConfig>,
    val showPromotionsCarousel: Boolean,
    val viewHeaderConfig: CasinoViewHeaderConfiguration?,
)
