/*
 * Converts a fixture-reference object between JSON and SimpleFixtureNode3. fromJson reads
 * __typename first, then, only for matching types, rewinds and lets FixtureAdapter2 read the
 * fixture fields from the same object. toJson writes __typename and the fixture fields side by
 * side. Neither method opens or closes the JSON object, so the caller must already have the reader
 * or writer inside it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.SimpleFixtureNode3
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2

object FixtureRefAdapter: ResponseAdapter<SimpleFixtureNode3> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SimpleFixtureNode3 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the other adapters here, a missing __typename fails through Kotlin's check with an
    // IllegalStateException, because the type test below cannot run without it.
    check(typename != null) {
      "__typename was not found"
    }

    // The fixture fragment is only read when the typename is a SimpleFixture.
    val condition = possibleTypes("SimpleFixture").evaluate(
      customScalarAdapters.variables,
      typename,
      customScalarAdapters.deferredFragmentIdentifiers, null
    )
    val simpleFixture = if (condition) {
      // The loop above has already consumed names, so the reader goes back to the object's start
      // before FixtureAdapter2 reads it.
      reader.rewind()
      FixtureAdapter2.readFixture(reader, customScalarAdapters)
    } else null

    return SimpleFixtureNode3(
      typename = typename,
      simpleFixture = simpleFixture
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SimpleFixtureNode3) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // When simpleFixture is null, only __typename is written.
    value.simpleFixture?.let { FixtureAdapter2.writeFixture(writer, customScalarAdapters, it) }
  }
}
