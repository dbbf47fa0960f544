/*
 * Holds one pending coupon as returned by the server: its references, placement date and status,
 * and the bets, markets, fixtures, selection groups and selections it spans; currency, isPba and
 * systemBetInfo may be null.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus

public data class GetPendingCoupon(
    public val __typename: String,
    public val couponRef: String,
    public val requestId: String,
    public val placedDate: String,
    public val currency: String?,
    public val couponPlacementStatus: CouponPlacementStatus,
    public val isPba: Boolean?,
    public val bets: List<CouponBet>,
    public val systemBetInfo: ContainerWrapper?,
    public val markets: List<Market>,
    public val fixtures: List<Fixture>,
    public val selectionGroups: List<SelectionGroupResponse>,
    public val selections: List<SelectionDetails>,
)
