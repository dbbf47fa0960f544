/*
 * A successful result carrying the placed coupon and its type name.
 */
package app.betting.graphql

data class SuccessResponse2(
val __typename: String,
val coupon: PlacedCoupon)
