/*
 * Describes an events component. queryArguments and segmentation must be supplied, while the other
 * fields default to null. As a DomainComponentWrapper subtype, it can sit beside Header, Marquee
 * and Tabs.
 */
package app.view3

import com.pritebex.ballysports.models.data.view.domain.DomainComponentType
import com.pritebex.ballysports.models.enums.mapping.view.DomainQueryType
import com.pritebex.ballysports.models.enums.mapping.view.DomainViewSize

data class Events(
    val queryArguments: VaixQueryArguments,
    val queryType: DomainQueryType? = null,
    val componentType: DomainComponentType? = null,
    val size: DomainViewSize? = null,
    val title: String? = null,
    val segmentation: List<SegmentationType>
) : DomainComponentWrapper()
