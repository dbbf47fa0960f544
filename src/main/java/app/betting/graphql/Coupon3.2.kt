/*
 * Holds a placed coupon with its reference, request id, placed date, placement status and the
 * bets, fixtures, markets, selection groups and selections it spans. currency, isPba and
 * systemBetInfo may be null, and selectionGroups may hold null entries.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus

data class Coupon3(
  val typename: String,
  val couponRef: String,
  val requestId: String,
  val placedDate: String,
  val currency: String?,
  val couponPlacementStatus: CouponPlacementStatus,
  val isPba: Boolean?,
  val bets: List<Bet>,
  val fixtures: List<Fixture>,
  val markets: List<Market1>,
  val selectionGroups: List<SelectionGroup?>,
  val selections: List<Selection1>,
  val systemBetInfo: SystemBetInfo6?
) {
  /**
   * Prints typename under the key __typename and labels the class "Coupon".
   */
  override fun toString(): String =
    "Coupon(__typename=$typename, couponRef=$couponRef, requestId=$requestId, placedDate=$placedDate, " +
      "currency=$currency, couponPlacementStatus=$couponPlacementStatus, isPba=$isPba, bets=$bets, " +
      "fixtures=$fixtures, markets=$markets, selectionGroups=$selectionGroups, selections=$selections, " +
      "systemBetInfo=$systemBetInfo)"
}
