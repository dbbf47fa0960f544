package app.betting.graphql

import com.apollographql.apollo.api.Query

/**
 * Data of the pending coupons query.
 */
data class PendingCouponsData(
    val getPendingCoupons: List<GetPendingCoupon>,
) : Query.Data {
    /**
     * Printed label is "Data", the same as SupportedBetsData's string.
     */
    override fun toString(): String = "Data(getPendingCoupons=$getPendingCoupons)"
}
