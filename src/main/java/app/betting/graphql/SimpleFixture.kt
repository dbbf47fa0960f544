/*
 * Holds a fixture's id, name, status and sport id, plus an optional start time, tags, markets,
 * participants and cashout status. startDateTime is typed Any?, so it accepts a value of any type.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus

data class SimpleFixture(
  val fixtureId: String,
  val fixtureName: String,
  val startDateTime: Any?,
  val status: FixtureStatus,
  val tags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag?>?,
  val markets: List<Market3?>?,
  val participants: List<Participant2?>?,
  val sportId: String,
  val cashOutStatus: CashOutStatus?
) {
  /**
   * Labels the class "OnSimpleFixture" and prints fixtureId and fixtureName as id and name.
   */
  override fun toString(): String =
    "OnSimpleFixture(id=$fixtureId, name=$fixtureName, startDateTime=$startDateTime, status=$status, " +
      "tags=$tags, markets=$markets, participants=$participants, sportId=$sportId, cashOutStatus=$cashOutStatus)"
}
