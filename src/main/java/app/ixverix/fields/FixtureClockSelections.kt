/*
 * Declares the compiled GraphQL selection for a match-clock record as one flat list of leaf
 * fields: the fixture id, the period, elapsed minute and second, time left in the period, clock
 * status and creation time. No entry carries child selections, and the list references no other
 * selection list, so its initialization does not depend on declaration order.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.LongType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import j4.r_2
import j4.t_2

// Fields are built positionally: name, type, alias, conditions, arguments, selections.
internal object FixtureClockSelections {
  val fixtureClockSelections: List<r_2> = listOf(
    run {
      val name = "__typename"
      val type = ComposeHelpers.notNullFieldType(StringType.scalarType, "__typename", "name", "type")
      r_2(name, type, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "fixtureId"
      val descriptor = ComposeHelpers.notNullFieldType(IdType.scalarType, "fixtureId", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "period"
      // period, minutesLeftInPeriod and secondsLeftInPeriod go through fieldType, while fixtureId,
      // minute and second go through notNullFieldType.
      val descriptor = ComposeHelpers.fieldType(StringType.scalarType, "period", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "minute"
      val descriptor = ComposeHelpers.notNullFieldType(LongType.scalarType, "minute", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "second"
      val descriptor = ComposeHelpers.notNullFieldType(LongType.scalarType, "second", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "minutesLeftInPeriod"
      val descriptor = ComposeHelpers.fieldType(LongType.scalarType, "minutesLeftInPeriod", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      val name = "secondsLeftInPeriod"
      val descriptor = ComposeHelpers.fieldType(LongType.scalarType, "secondsLeftInPeriod", "name", "type")
      r_2(name, descriptor, null, emptyList(), emptyList(), emptyList())
    },
    run {
      // status takes the MatchClockStatus companion type as it is, with no t_2 wrapper around it.
      val adapterId = MatchClockStatus.Companion.matchClockStatusType()
      val name = "status"
      r_2(name, adapterId, null, emptyList(), emptyList(), emptyList())
    },
    run {
      // createdTimestamp is the only field here built from DateTimeType; its type is
      // DateTimeType.type passed through t_2.b, not a ComposeHelpers call.
      val scalarType = DateTimeType.type
      val adapterId = t_2.b(scalarType)
      val name = "createdTimestamp"
      r_2(name, adapterId, null, emptyList(), emptyList(), emptyList())
    },
  )
}
