package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

/**
 * Reads the `__typename` of a [FixtureEdge] and then reads the same object again as its fragment.
 */
object TypenameAdapter2 : ResponseAdapter<FixtureEdge> {
  val KEYS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FixtureEdge {
    // Read the typename
    var typename: String? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the object from its start
    reader.rewind()

    // The first pass stops at the first key that is not __typename, so this second pass over the
    // rewound object reads every other key.
    val fixtureConnectionFragment = EdgeAdapter2.read(reader, customScalarAdapters)

    // This check runs after the fragment read, so an error inside the fragment surfaces first.
    if (typename == null) {
      f_2.s0(reader, "__typename")
      throw NullPointerException()
    }

    return FixtureEdge(
      typename = typename,
      fixtureConnectionFragment = fixtureConnectionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FixtureEdge
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // The fragment's keys go into the same object, after __typename.
    EdgeAdapter2.write(writer, customScalarAdapters, value.fixtureConnectionFragment)
  }
}
