/*
 * Describes how one content section is laid out and shown: its type, class, category, grid size,
 * title, images and item limits.
 */
package app.domain.config3

import com.pritebex.ballysports.models.data.configuration.config.domain.casino.SectionClass
import com.pritebex.ballysports.models.data.configuration.config.domain.casino.SectionType

/**
 * rowSize, colSize, minimumNumberOfItems, sectionTitle and bannerUrl may be null, while
 * maximumNumberOfItems must always be given.
 */
data class SectionConfig(
    val type: SectionType,
    val sectionClass: SectionClass,
    val categoryId: Int,
    val rowSize: Int?,
    val colSize: Int?,
    val contentType: String,
    val sectionTitle: String?,
    val sectionImageUrl:String,
    val visibility: String,
    val carouselType: String,
    val maximumNumberOfItems: Int,
    val minimumNumberOfItems: Int?,
    val bannerUrl:String?,
    val highlighted: Boolean,
    val shouldBeInCategories: Boolean,
    val isTitleStyleDark: Boolean
)
