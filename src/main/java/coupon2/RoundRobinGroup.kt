/*
 * Pairs a round robin type and an optional header with the pager holding its bets.
 */
package coupon2

import com.pritebex.ballysports.models.domain.coupon.DomainSpecialType

data class RoundRobinGroup(
    val roundRobinType: DomainSpecialType?,
    val headerText: String? = null,
    val roundRobinListController: RoundRobinPager
)
