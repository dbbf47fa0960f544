/*
 * Holds a pair of non-null coupon and bet reference strings with data-class equality.
 */
package app.betting.graphql

data class OnCashoutSuccessResponse(
    val couponRef: String,
    val betRef: String
)
