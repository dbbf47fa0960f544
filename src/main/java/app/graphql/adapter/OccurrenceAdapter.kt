/*
 * Converts an OccurrenceSpecifier, imported here as Specifier, to and from a response object with
 * __typename, occurrenceNumber and line. The fields are written in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.adapter.OccurrenceSpecifier as Specifier
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object OccurrenceAdapter : a_2<Specifier> {

  override fun d(reader: d_2, customScalarAdapters: A_2): Specifier {
    var __typename: String? = null
    var occurrenceNumber: Int? = null
    var line: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        // occurrenceNumber uses b_2.g and line uses b_2.f, matching the Int? and Double? locals,
        // and i must use the same pair.
        1 -> occurrenceNumber = b_2.g.d(reader, customScalarAdapters)
        2 -> line = b_2.f.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename falls back to f_2.s0. occurrenceNumber and line stay null when their keys
    // are absent.
    return Specifier(
        typename = __typename ?: f_2.s0(reader, "__typename"),
        occurrenceNumber = occurrenceNumber,
        line = line
    )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2,
      value: Specifier) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    writer.p0("occurrenceNumber")
    b_2.g.i(writer, customScalarAdapters, value.occurrenceNumber)

    writer.p0("line")
    b_2.f.i(writer, customScalarAdapters, value.line)
  }

  val RESPONSE_NAMES = listOf("__typename", "occurrenceNumber", "line")
}
