/*
 * Holds one simple fixture's fields; only id, name, sportId, status and externalIds are
 * non-nullable, so the others may be missing.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus

data class OnSimpleFixture2(
  val id: String,
  val name: String,
  val sportId: String,
  val tags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag?>?,
  val score: Score2?,
  val participants: List<Participant?>?,
  val startDateTime: Any?,
  val matchClock: MatchClock?,
  val status: FixtureStatus,
  val streams: List<Stream>?,
  val externalIds: List<ExternalIdentifier>,
)
