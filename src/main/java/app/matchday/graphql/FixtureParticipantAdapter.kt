/*
 * Reads and writes a Participant2: d collects six fields by their index in RESPONSE_NAMES until
 * selectName returns an index outside 0..5, and i writes them back in the same order. The other
 * five fields are nullable strings or a nullable Boolean, so only __typename gets a presence
 * check.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixtureParticipantAdapter : a_2<Participant2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "fixtureId",
    "name",
    "participantType",
    "homeParticipant"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2):
      Participant2 {
    var __typename: String? = null
    var id: String? = null
    var fixtureId: String? = null
    var name: String? = null
    var participantType: String? = null
    var homeParticipant: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> id = b_2.e.d(reader, customScalarAdapters)
        2 -> fixtureId = b_2.e.d(reader, customScalarAdapters)
        3 -> name = b_2.e.d(reader, customScalarAdapters)
        4 -> participantType = b_2.e.d(reader, customScalarAdapters)
        // homeParticipant is the only non-string field and uses its own b_2 member, which i also
        // uses.
        5 -> homeParticipant = b_2.h.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Participant2 takes a non-null __typename, so passing the variable below compiles only if
    // this call never returns normally.
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    return Participant2(
      __typename = __typename,
      id = id,
      fixtureId = fixtureId,
      name = name,
      participantType = participantType,
      homeParticipant = homeParticipant
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: Participant2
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
