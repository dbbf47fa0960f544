package app.betting.graphql

/**
 * Data of the pending coupons query.
 */
data class PendingCouponsData(
    val getPendingCoupons: List<GetPendingCoupon>,
) : j4.a0_2 {
    /**
     * Printed label is "Data", the same as SupportedBetsData's string.
     */
    override fun toString(): String = "Data(getPendingCoupons=$getPendingCoupons)"
}
