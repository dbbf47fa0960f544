/*
 * A parlay record whose bets each nest selection groups, then selections.
 */
package app.graphql.types

import com.pritebex.ballysports.datastore.cyvatra.type.UpdatedUserParlayType

data class UserParlay(
  val bets: List<UserParlayBet>,
  val id: String,
  val type: UpdatedUserParlayType
)
