/*
 * Holds one placed coupon: its reference, request ID, placed date, currency, placement status and
 * PBA flag, plus the bets, fixtures, markets, selection groups and selections it contains, and
 * optional system bet info. The five lists are never null, while currency, isPba and systemBetInfo
 * may be null. toString prints typeName under the key __typename.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus

/**
 * Each list holds the objects of its selection set, read by CouponPlacementAdapter.
 */
data class CouponNode(
    val typeName: String,
    val couponRef: String,
    val requestId: String,
    val placedDate: String,
    val currency: String?,
    val couponPlacementStatus: CouponPlacementStatus,
    val isPba: Boolean?,
    val bets: List<Bet5>,
    val fixtures: List<CouponFixture>,
    val markets: List<CouponMarket>,
    val selectionGroups: List<SelectionGroup3>,
    val selections: List<Selection4>,
    val systemBetInfo: SystemBetInfo5?,
) {
    override fun toString(): String {
        return "Node(__typename=$typeName, couponRef=$couponRef, requestId=$requestId, placedDate=$placedDate" +
            ", currency=$currency, couponPlacementStatus=$couponPlacementStatus, isPba=$isPba, bets=$bets" +
            ", fixtures=$fixtures, markets=$markets, selectionGroups=$selectionGroups, selections=$selections" +
            ", systemBetInfo=$systemBetInfo)"
    }
}
