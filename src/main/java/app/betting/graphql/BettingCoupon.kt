package app.betting.graphql

import app.graphql.adapter.CouponBet0
import app.graphql.adapter.IdentifiedHolder0
import app.matchday.graphql.Selection5
import app.betting.graphql.SelectionGroup6
import app.graphql.adapter.SelectionLink
import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus

/** The data PlacedCouponAdapter3 reads (app/graphql/adapter/PlacedCouponAdapter3.kt); fields as its adapter constructs them. */
data class BettingCoupon(
    val typename: String?,
    val couponRef: String?,
    val requestId: String?,
    val placedDate: String?,
    val currency: String?,
    val couponPlacementStatus: CouponPlacementStatus?,
    val isPba: Boolean?,
    val bets: List<CouponBet0>?,
    val fixtures: List<Selection5>?,
    val markets: List<IdentifiedHolder0>?,
    val selectionGroups: List<SelectionGroup6>?,
    val selections: List<SelectionLink>?,
    val systemBetInfo: SystemBetInfo3?,
)
