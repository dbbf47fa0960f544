/*
 * Holds one bet type and the nullable indices of the bets it groups.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponBetType

data class BetGrouping(val __typename: String, val betIndices: List<Int?>, val betType: CouponBetType)
