/*
 * Turns a participant object into a Participant and back, field by field. It handles __typename,
 * four string fields read through b_2.e and a homeParticipant flag read through b_2.h. Reading
 * takes keys in whatever order the reader presents them, while writing emits them in fieldNames
 * order.
 */
package app.graphql.adapter

import app.betting.graphql.Participant
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

internal object FixtureParticipantAdapter : a_2<Participant> {
  private val fieldNames = listOf(
      "__typename",
      "id",
      "fixtureId",
      "name",
      "participantType",
      "homeParticipant"
  )
  /**
   * Each matched index overwrites its variable, so a repeated key keeps its last value. Any field
   * other than __typename that never appears stays null in the returned Participant. The loop ends
   * at the first index outside 0..5.
   */
  override fun d(reader: d_2, customScalarAdapters: A_2): Participant {
    var __typename: String? = null
    var id: String? = null
    var fixtureId: String? = null
    var name: String? = null
    var participantType: String? = null
    var homeParticipant: Boolean? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> id = b_2.e.d(reader, customScalarAdapters)
        2 -> fixtureId = b_2.e.d(reader, customScalarAdapters)
        3 -> name = b_2.e.d(reader, customScalarAdapters)
        4 -> participantType = b_2.e.d(reader, customScalarAdapters)
        5 -> homeParticipant = b_2.h.d(reader, customScalarAdapters)
        else ->
          return Participant(
              __typename = __typename ?: f_2.s0(reader, "__typename"),
              id = id,
              fixtureId = fixtureId,
              name = name,
              participantType = participantType,
              homeParticipant = homeParticipant
          )
      }
    }
  }

  /**
   * Keys are written in the same order as fieldNames. Each value goes through the same adapter
   * that d uses to read it.
   */
  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: Participant
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("id")
    b_2.e.i(writer, customScalarAdapters, value.id)
    writer.p0("fixtureId")
    b_2.e.i(writer, customScalarAdapters, value.fixtureId)
    writer.p0("name")
    b_2.e.i(writer, customScalarAdapters, value.name)
    writer.p0("participantType")
    b_2.e.i(writer, customScalarAdapters, value.participantType)
    writer.p0("homeParticipant")
    b_2.h.i(writer, customScalarAdapters, value.homeParticipant)
  }
}
