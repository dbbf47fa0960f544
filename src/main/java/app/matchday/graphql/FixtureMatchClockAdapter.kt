/*
 * Maps a fixture's __typename, fixtureId and nested matchClock object to FixtureMatchClockFragment
 * and back. In both directions the nested object goes to MatchClockAdapter through Adapters.obj.
 * All three fields are required: fromReader throws after its loop if any key never arrived.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object FixtureMatchClockAdapter : ResponseAdapter<FixtureMatchClockFragment> {
  /**
   * Each entry's index selects the when branch in fromReader.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "fixtureId", "matchClock")

  override fun fromReader(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FixtureMatchClockFragment {
    var __typename: String? = null
    var fixtureId: String? = null
    var matchClock: MatchClock3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromReader(reader, customScalarAdapters)
        1 -> fixtureId = Adapters.StringAdapter.fromReader(reader, customScalarAdapters)
        // The same obj wrapper and flag are used in write, so both directions treat the nested
        // clock alike.
        2 -> matchClock = Adapters.obj(MatchClockAdapter, false).fromReader(reader, customScalarAdapters)
        else -> break
      }
    }
    return FixtureMatchClockFragment(
      __typename = __typename ?: throw f_2.s0(reader, "__typename"),
      fixtureId = fixtureId ?: throw f_2.s0(reader, "fixtureId"),
      matchClock = matchClock ?: throw f_2.s0(reader, "matchClock")
    )
  }

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: FixtureMatchClockFragment,
  ) {
    // Only key/value pairs are written here; no enclosing object is opened or closed.
    writer.name("__typename")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
    writer.name("fixtureId")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.fixtureId)
    writer.name("matchClock")
    Adapters.obj(MatchClockAdapter, false).write(writer, customScalarAdapters, value.matchClock)
  }
}
