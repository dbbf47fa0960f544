/*
 * Holds one fixture as read by CouponFixtureAdapter; its five nullable properties are the ones
 * that adapter lets be absent.
 */
package app.matchday.graphql

import api.Fragment2
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus

data class CouponFixtureFragment(
  val __typename: String,
  val id: String,
  val name: String,
  val startDateTime: Any,
  val sportId: String,
  val status: FixtureStatus?,
  val homeParticipant: String?,
  val awayParticipant: String?,
  val score: ScoreWithInfo?,
  val matchClock: MatchClock5?,
) : Fragment2
