package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus
import model.BetRefResult4

/** The data PlacedCouponAdapter3 reads (app/graphql/adapter/PlacedCouponAdapter3.kt); fields as its adapter constructs them. */
data class BettingCoupon(
    val typename: String,
    val couponRef: String,
    val requestId: String,
    val placedDate: String,
    val currency: String?,
    val couponPlacementStatus: CouponPlacementStatus,
    val isPba: Boolean?,
    val bets: List<BetRefResult4>,
    val fixtures: List<Fixture3>,
    val markets: List<Market32>,
    val selectionGroups: List<SelectionGroupOdds>,
    val selections: List<Selection3>,
    val systemBetInfo: SystemBetInfo3?,
)
