/*
 * A successful result carrying a betting coupon and its type name.
 */
package app.betting.graphql

data class SuccessResponse3(
val typename: String,
val coupon: BettingCoupon)
