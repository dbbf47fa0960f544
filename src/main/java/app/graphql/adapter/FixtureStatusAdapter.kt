/*
 * Decodes a fixture status update, made of a fixture id and a FixtureStatus, and encodes it back.
 * Unlike the sibling adapters, it exposes plain read and write functions instead of overriding d
 * and i.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureStatusUpdate
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.bumptech.glide.f_2
import j4.A_2
import j4.b_2
import m4.d_2
import m4.e_2

internal object FixtureStatusAdapter {
  private val fieldNames = listOf(
      "fixtureId",
      "fixtureStatus"
  )
  fun read(reader: d_2, customScalarAdapters: A_2): FixtureStatusUpdate {
    var fixtureId: String? = null
    var fixtureStatus: FixtureStatus? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> fixtureId = b_2.a.d(reader, customScalarAdapters)
        // A raw string that matches no rawValue in knownValues() becomes FixtureStatus.UNKNOWN__
        // instead of failing.
        1 -> fixtureStatus = ReaderUtils.readStringValue(reader, "reader",
            customScalarAdapters, "customScalarAdapters").let{ rawValue -> FixtureStatus.knownValues().find { it.rawValue == rawValue } ?: FixtureStatus.UNKNOWN__ }
        else ->
          return FixtureStatusUpdate(
              fixtureId = fixtureId ?: f_2.s0(reader, "fixtureId"),
              fixtureStatus = fixtureStatus ?: f_2.s0(reader, "fixtureStatus")
          )
      }
    }
  }

  fun write(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: FixtureStatusUpdate
  ) {
    writer.p0("fixtureId")
    b_2.a.i(writer, customScalarAdapters, value.fixtureId)
    writer.p0("fixtureStatus")
    // The enum is written as its rawValue. An UNKNOWN__ value therefore writes UNKNOWN__'s own
    // rawValue, not the string that was originally read.
    writer.value(value.fixtureStatus.rawValue)
  }
}
