/*
 * Converts a RefData3 object holding a type name and an optional list of groups, with each entry
 * handled by TypenameWrapperAdapter4.
 */
package app.graphql.adapter

import app.betting.graphql.Groups
import app.betting.graphql.RefData3
import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

internal object GroupsDataAdapter : ResponseAdapter<RefData3> {
  private val RESPONSE_NAMES = listOf("__typename", "groups")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefData3 {
    var __typename: String? = null
    var groups: List<app.betting.graphql.Group?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // There are two levels of nullability: the whole list may be null, and so may each
        // element. For example, [null, {...}] gives a two-entry list whose first item is null.
        1 -> groups = Adapters.Nullable(Adapters.List(Adapters.Nullable(Adapters.obj(TypenameWrapperAdapter4,true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is checked, and groups passes through as read, null included.
    return RefData3(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      groups = groups
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefData3) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("groups")
    Adapters.Nullable(Adapters.List(Adapters.Nullable(Adapters.obj(TypenameWrapperAdapter4,true)))).toJson(writer,
        customScalarAdapters, value.groups)
  }
}
