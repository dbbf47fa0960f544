/*
 * Converts ParticipantRef, imported here under the alias Participant, to and from a response
 * object. Only __typename is required; id and name go through b_2.e on both read and write and
 * reach the constructor as null when absent. Fields are read by their index in RESPONSE_NAMES
 * until any other index ends the loop, and written in that order.
 */
package app.matchday.graphql

import app.matchday.graphql.ParticipantRef as Participant
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

public object ParticipantAdapter3 : a_2<Participant> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

  public override fun d(reader: d_2, customScalarAdapters: A_2):
      Participant {
    var typename: String? = null
    var id: String? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> id = b_2.e.d(reader, customScalarAdapters)
        2 -> name = b_2.e.d(reader, customScalarAdapters)
        else -> break
      }
    }
    return Participant(
      __typename = typename ?: f_2.s0(reader, "__typename"),
      id = id,
      name = name
    )
  }

  public override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: Participant
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("id")
    b_2.e.i(writer, customScalarAdapters, value.id)
    writer.p0("name")
    b_2.e.i(writer, customScalarAdapters, value.name)
  }
}
