/*
 * Reads and writes GroupsData, whose one field, groups, may be null and is otherwise decoded by
 * GroupNodeAdapter.
 */
package app.graphql.adapter

import app.betting.graphql.GroupsData as Data
import app.betting.graphql.Groups
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

internal object GroupsAdapter2 : ResponseAdapter<Data> {
  private val RESPONSE_NAMES = listOf("groups")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var groups: Groups? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> groups = Adapters.Nullable(Adapters.obj(GroupNodeAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required here, so an object without groups yields GroupsData with groups set to
    // null and no f_2.s0 call.
    return Data(
      groups = groups
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("groups")
    Adapters.Nullable(Adapters.obj(GroupNodeAdapter, true)).toJson(writer, customScalarAdapters, value.groups)
  }
}
