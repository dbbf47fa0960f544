package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus

/**
 * placedDate stays a raw string; currency, isPba and systemBetInfo may be absent, all lists
 * required.
 */
data class GetCouponByCouponRef(val typename: String, val couponRef: String, val requestId: String, val placedDate: String, val currency: String?, val couponPlacementStatus: CouponPlacementStatus, val isPba: Boolean?, val bets: List<Any?>, val fixtures: List<Any?>, val markets: List<Any?>, val selectionGroups: List<Any?>, val selections: List<Any?>, val systemBetInfo: SystemBetInfo4?)
