/*
 * Converts an object with __typename, id and name to Participant4 and back. fromReader loops over
 * selectName results, stores each matched field, then checks that __typename arrived. id and name
 * stay null when absent. write emits the three keys in RESPONSE_NAMES order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object NamedEntityAdapter : ResponseAdapter<Participant4> {
  /**
   * List position equals the when-branch index, so the two must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

  override fun fromReader(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Participant4 {
    var __typename: String? = null
    var id: String? = null
    var name: String? = null
    // A key seen twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromReader(reader, customScalarAdapters)
        1 -> id = Adapters.OptionalStringAdapter.fromReader(reader, customScalarAdapters)
        2 -> name = Adapters.OptionalStringAdapter.fromReader(reader, customScalarAdapters)
        else -> break
      }
    }
    return Participant4(
      __typename = __typename ?: throw f_2.s0(reader, "__typename"),
      id = id,
      name = name
    )
  }

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Participant4) {
    writer.name("__typename")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.OptionalStringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.OptionalStringAdapter.write(writer, customScalarAdapters, value.name)
  }
}
