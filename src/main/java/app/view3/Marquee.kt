/*
 * A marquee component; items must be given, while id and size may be omitted.
 */
package app.view3

import com.pritebex.ballysports.models.enums.mapping.view.DomainViewSize

data class Marquee(
    val id: String? = null,
    val size: DomainViewSize? = null,
    val items: List<DomainMarqueeData>
) : DomainComponentWrapper()
