/*
 * Reads and writes Participant objects field by field. d loops over the reader's field names,
 * keeps each value in a local and then builds a Participant. i emits the same six fields in
 * responseNames order, using the same adapter for each field as d does.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ParticipantAdapter4 : a_2<Participant> {
  /**
   * Each name's position here is the index that the when in d matches on, so reordering this list
   * means reordering the cases.
   */
  val responseNames =
      listOf("__typename", "id", "fixtureId", "name", "participantType", "homeParticipant")

  override fun d(reader: d_2, customScalarAdapters: A_2): Participant {
    var _typename:String? = null
    var _id:String? = null
    var _fixtureId:String? = null
    var _name:String? = null
    var _participantType:String? = null
    var _homeParticipant:Boolean? = null

    // Each pass asks the reader which of responseNames comes next. Any index outside 0 to 5 ends
    // the loop, and fields that never arrived stay null.
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> _typename = b_2.a.d(reader, customScalarAdapters)
        1 -> _id = b_2.e.d(reader, customScalarAdapters)
        2 -> _fixtureId = b_2.e.d(reader, customScalarAdapters)
        3 -> _name = b_2.e.d(reader, customScalarAdapters)
        4 -> _participantType = b_2.e.d(reader, customScalarAdapters)
        5 -> _homeParticipant = b_2.h.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename falls back to f_2.s0 with the reader and its field name when absent. The
    // other five fields may stay null.
    return Participant(
      __typename = _typename ?: f_2.s0(reader, "__typename"),
      id = _id,
      fixtureId = _fixtureId,
      name = _name,
      participantType = _participantType,
      homeParticipant = _homeParticipant
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: Participant
  ) {
    // Each value is preceded by a p0 call that carries its response name.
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
