/*
 * Holds one placed coupon as an immutable value: its reference, request id, placed date, placement
 * status and currency, plus the bets, fixtures, markets, selection groups and selections it
 * covers.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus

/**
 * Only currency, isPba and systemBetInfo may be null; every list is non-null but can be empty.
 */
public data class Coupon2(
  public val __typename: String,
  public val couponRef: String,
  public val requestId: String,
  public val placedDate: String,
  public val currency: String?,
  public val couponPlacementStatus: CouponPlacementStatus,
  public val isPba: Boolean?,
  public val bets: List<Bet>,
  public val fixtures: List<Fixture4>,
  public val markets: List<CouponMarket>,
  public val selectionGroups: List<SelectionGroup3>,
  public val selections: List<SelectionFragmentData>,
  public val systemBetInfo: SystemBetInfoHolder?,
)
