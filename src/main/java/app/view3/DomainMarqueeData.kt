/*
 * Describes one marquee item for Marquee.items. Its scalar settings default to null. Buttons,
 * statuses and segmentation have no default, so every item must be built with these three lists,
 * even if they are empty.
 */
package app.view3

import com.pritebex.ballysports.models.data.view.api.ViewMimetixImage
import com.pritebex.ballysports.models.enums.mapping.view.DomainSoldeDorType
import com.pritebex.ballysports.models.enums.mapping.view.DomainQueryType
import com.pritebex.ballysports.models.enums.mapping.view.DomainViewContentDataType

/**
 * Buttons use a type from app.market, named in full here, while statuses and segmentation use
 * types from this package.
 */
data class DomainMarqueeData(
    val id: String? = null,
    val type: DomainViewContentDataType? = null,
    val queryType: DomainQueryType? = null,
    val soldeDorType: DomainSoldeDorType? = null,
    val count: Int? = null,
    val legs: Int? = null,
    val numOfFixtures: Int? = null,
    val competitionId: Int? = null,
    val title: String? = null,
    val url: String? = null,
    val mimetixImage: ViewMimetixImage? = null,
    val buttons: List<app.market.DomainViewContentButton>,
    val statuses: List<DomainEventStatus>,
    val segmentation: List<SegmentationType>,
)
