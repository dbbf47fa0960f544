/*
 * Holds one placed coupon with the same fields as Coupon2, but with a typename field and different
 * types for bets, fixtures, markets, selections and systemBetInfo.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus

/**
 * Only currency, isPba and systemBetInfo may be null; every list is non-null.
 */
public data class Coupon3(
  public val typename: String,
  public val couponRef: String,
  public val requestId: String,
  public val placedDate: String,
  public val currency: String?,
  public val couponPlacementStatus: CouponPlacementStatus,
  public val isPba: Boolean?,
  public val bets: List<Bet4>,
  public val fixtures: List<CouponFixture2>,
  public val markets: List<MarketItem>,
  public val selectionGroups: List<SelectionGroup3>,
  public val selections: List<Selection4>,
  public val systemBetInfo: SystemBetInfo6?,
)
