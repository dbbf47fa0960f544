/*
 * Reads and writes a selection group node, which carries id, level, path, sortOrder and an
 * optional nested group. The imports alias SiblingNode, Group3Fragment and MarketTypenameAdapter,
 * so the types used below are those classes under local names. fromJson collects keys by
 * RESPONSE_NAMES index until selectName returns another value. toJson writes the six keys in that
 * order inside an object the caller has opened.
 */
package app.matchday.graphql

import app.net.adapter.Adapters
import app.net.adapter.CustomScalarAdapters
import app.net.adapter.ResponseAdapter
import app.net.json.JsonReader2
import app.net.json.JsonWriter2
import com.bumptech.glide.CommonUtils
import app.matchday.graphql.SiblingNode as SelectionGroup
import app.matchday.graphql.Group3Fragment as MarketFragment
import app.matchday.graphql.MarketTypenameAdapter as MarketFragmentAdapter

object SelectionGroupAdapter : ResponseAdapter<SelectionGroup> {
  val RESPONSE_NAMES = listOf("__typename", "id", "level", "path", "sortOrder", "group")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SelectionGroup {
    var __typename: String? = null
    var id: String? = null
    var level: Int? = null
    var path: String? = null
    var sortOrder: Int? = null
    var group: MarketFragment? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.stringScalar.fromJson(reader, customScalarAdapters)
        2 -> level = Adapters.intScalar.fromJson(reader, customScalarAdapters)
        3 -> path = Adapters.stringScalar.fromJson(reader, customScalarAdapters)
        4 -> sortOrder = Adapters.intScalar.fromJson(reader, customScalarAdapters)
        // The nested group may be null as a whole. Unlike the other adapters here, objectAdapter
        // gets true as its second argument.
        5 -> group =
            Adapters.nullableAdapter(Adapters.objectAdapter(MarketFragmentAdapter,
                true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is checked, so every other field, including group, may be null in the
    // result.
    if (__typename == null) {
      CommonUtils.missingField(reader, "__typename")
    }
    return SelectionGroup(
      __typename = __typename,
      id = id,
      level = level,
      path = path,
      sortOrder = sortOrder,
      group = group
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectionGroup
  ) {
    writer.name("__typename")
    Adapters.string.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    Adapters.stringScalar.toJson(writer, customScalarAdapters, value.id)

    writer.name("level")
    Adapters.intScalar.toJson(writer, customScalarAdapters, value.level)

    writer.name("path")
    Adapters.stringScalar.toJson(writer, customScalarAdapters, value.path)

    writer.name("sortOrder")
    Adapters.intScalar.toJson(writer, customScalarAdapters, value.sortOrder)

    writer.name("group")
    // Mirrors the wrapping used in fromJson, so a null group goes through nullableAdapter here
    // too.
    Adapters.nullableAdapter(Adapters.objectAdapter(MarketFragmentAdapter,
        true)).toJson(writer, customScalarAdapters, value.group)
  }
}
