/*
 * Pairs a typename with a single non-null Coupon2 and has no other fields.
 */
package app.betting.graphql

data class SuccessResponse(val __typename: String, val coupon: Coupon2)
