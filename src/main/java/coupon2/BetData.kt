/*
 * Groups a bet's type and its legs with optional coupon card and round robin data.
 */
package coupon2

import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType

data class BetData(
    val domainBetType: DomainBetType?,
    val selections: List<BetSelection>,
    val couponCardData: PritebexCouponCardData?,
    val roundRobinData: RoundRobinData?
)
