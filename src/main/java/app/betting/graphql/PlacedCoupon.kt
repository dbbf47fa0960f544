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
    val bets: List<CouponBetRef>,
    val fixtures: List<TeamWrapper>,
    val markets: List<Market22>,
    val selectionGroups: List<CouponSelectionGroup>,
    val selections: List<CouponSelectionAlt>,
    val systemBetInfo: SystemBetWrapper?,
)
