/*
 * Reads and writes a fixture reference object holding a typename, a fixture id and the full
 * fixture, delegating the nested fixture to FixtureAdapter wrapped by objectAdapter. fromJson
 * expects the reader to be positioned inside the object and loops until selectName returns an
 * index outside 0..2. toJson writes the three keys in RESPONSE_NAMES order without opening an
 * object itself.
 */
package app.matchday.graphql

import app.net.adapter.Adapters
import app.net.adapter.CustomScalarAdapters
import app.net.adapter.ResponseAdapter
import app.net.json.JsonReader2
import app.net.json.JsonWriter2
import com.bumptech.glide.CommonUtils

object FixtureRefAdapter : ResponseAdapter<FixtureRef> {
  val RESPONSE_NAMES = listOf("__typename", "fixtureId", "fixture")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FixtureRef {
    var __typename: String? = null
    var fixtureId: String? = null
    var fixture: Fixture? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> fixtureId = Adapters.string.fromJson(reader, customScalarAdapters)
        2 -> fixture = Adapters.objectAdapter(FixtureAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields get a presence check, including the nested fixture. fixtureId and the
    // fixture's own id are read independently, and nothing compares them.
    if (__typename == null) {
      CommonUtils.missingField(reader, "__typename")
    }
    if (fixtureId == null) {
      CommonUtils.missingField(reader, "fixtureId")
    }
    if (fixture == null) {
      CommonUtils.missingField(reader, "fixture")
    }
    return FixtureRef(
      typename = __typename,
      fixtureId = fixtureId,
      fixture = fixture
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: FixtureRef
  ) {
    writer.name("__typename")
    Adapters.string.toJson(writer, customScalarAdapters, value.typename)

    writer.name("fixtureId")
    Adapters.string.toJson(writer, customScalarAdapters, value.fixtureId)

    writer.name("fixture")
    Adapters.objectAdapter(FixtureAdapter, false).toJson(writer, customScalarAdapters, value.fixture)
  }
}
