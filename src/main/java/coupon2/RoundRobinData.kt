/*
 * Groups a coupon's round robin groups under an optional special type.
 */
package coupon2

import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType

data class RoundRobinData(
    val specialType: DomainSpecialType?,
    val roundRobinGroups: List<RoundRobinGroup>
)
