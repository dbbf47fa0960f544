/*
 * Describes one section of a casino view: its type, class, category, grid size, content, limits
 * and display flags.
 */
package app.casino.config3

import com.pritebex.ballysports.casino.api.configuration.CasinoSectionClass
import com.pritebex.ballysports.casino.api.configuration.CasinoSectionType

/**
 * Only rowSize, minimumNumberOfItems, sectionTitle and bannerUrl may be null, and no field has a
 * default.
 */
data class CasinoSectionConfig(
    val type: CasinoSectionType,
    val sectionClass: CasinoSectionClass,
    val categoryId: Int,
    val rowSize: Int?,
    val colSize: Int,
    val contentType: String,
    val sectionTitle: String?,
    val sectionImageUrl: String,
    val visibility: String,
    val carouselType: String,
    val maximumNumberOfItems: Int,
    val minimumNumberOfItems: Int?,
    val bannerUrl: String?,
    val highlighted: Boolean,
    val isTitleStyleDark: Boolean,
    val shouldBeInCategories: Boolean
)
