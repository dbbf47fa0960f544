package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus

/** The data PlacedCouponAdapter2 reads (app/graphql/adapter/PlacedCouponAdapter2.kt); fields as its adapter constructs them. */
data class PlacedCoupon(
    val typename: String,
    val couponRef: String,
    val requestId: String,
    val placedDate: String,
    val currency: String?,
    val couponPlacementStatus: CouponPlacementStatus,
    val isPba: Boolean?,
    val bets: List<BetRef?>,
    val fixtures: List<TeamWrapper?>,
    val markets: List<IdentifiedNode?>,
    val selectionGroups: List<SelectionGroupOddsEntry?>,
    val selections: List<Selection3?>,
    val systemBetInfo: SystemBetInfo2?,
)
