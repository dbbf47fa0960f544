/*
 * Identifies a coupon market by its id, type and criterion.
 */
package coupon2

data class DomainCouponMarket(
    val id: String,
    val type: String,
    val criterion: String
) {
    companion object {
        /**
         * Builds a new market that keeps the given market's id and type and takes the new
         * criterion.
         */
        fun withCriterion(market: DomainCouponMarket, criterion: String): DomainCouponMarket {
            return DomainCouponMarket(market.id, market.type, criterion)
        }
    }
}
