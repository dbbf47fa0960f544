package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus

/**
 * Only currency, isPba and systemBetInfo may be null; every list is non-null, so an absent list
 * must arrive empty.
 */
public data class GetPendingCoupon(
    public val __typename: String,
    public val couponRef: String,
    public val requestId: String,
    public val placedDate: String,
    public val currency: String?,
    public val couponPlacementStatus: CouponPlacementStatus,
    public val isPba: Boolean?,
    public val bets: List<Bet>,
    public val systemBetInfo: SystemBetInfo?,
    public val markets: List<Market2>,
    public val fixtures: List<Fixture2>,
    public val selectionGroups: List<SelectionGroup>,
    public val selections: List<Selection3>,
)
