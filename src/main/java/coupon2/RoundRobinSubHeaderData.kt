/*
 * Holds the type, optional text and count for a round robin sub-header.
 */
package coupon2

import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType

data class RoundRobinSubHeaderData(
    val type: DomainSpecialType,
    val text: String? = null,
    val count: Int
)
