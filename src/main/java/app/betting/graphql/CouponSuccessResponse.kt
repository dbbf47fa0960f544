/*
 * Pairs a response's type name with the non-null coupon carried by a successful placement.
 */
package app.betting.graphql

public data class CouponSuccessResponse(
  public val __typename: String,
  public val coupon: Coupon,
) {
  public override fun toString(): String =
      "SuccessResponse1(__typename=${__typename}, coupon=${coupon})"
}
