/*
 * Holds a specifier: a required type name, id and description, with optional line, race-to value,
 * lifetime, occurrence type and occurrence numbers.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.Lifetime
import com.pritebex.ballysports.datastore.cyvatra.type.OccurrenceType

data class Specifier2(
  val __typename: String,
  val id: String,
  val description: String,
  val line: Double?,
  val raceToValue: Int?,
  val lifetime: Lifetime?,
  val occurrenceType: OccurrenceType?,
  val occurrenceNumberInLifetime: Int?,
  val occurrenceNumber: Int?
) {
  /**
   * Lists all nine properties in constructor order under the label Specifier.
   */
  override fun toString(): String =
    "Specifier(__typename=${__typename}, id=${id}, description=${description}, line=${line}, " +
      "raceToValue=${raceToValue}, lifetime=${lifetime}, occurrenceType=${occurrenceType}, " +
      "occurrenceNumberInLifetime=${occurrenceNumberInLifetime}, occurrenceNumber=${occurrenceNumber})"
}
