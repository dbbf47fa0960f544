/*
 * Carries a couponRef, requestId, placedDate and couponPlacementStatus together with non-null
 * lists of bets, fixtures, markets, selection groups and selections; only currency, isPba and
 * systemBetInfo may be null.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus

data class GetCouponByCouponRef(val typename: String, val couponRef: String, val requestId: String, val placedDate: String, val currency: String?, val couponPlacementStatus: CouponPlacementStatus, val isPba: Boolean?, val bets: List<Bet5>, val fixtures: List<Fixture2>, val markets: List<Market2>, val selectionGroups: List<SelectionGroup4>, val selections: List<Selection2>, val systemBetInfo: SystemBetInfo4?)
