/*
 * Reads and writes a parent node object with typename, id, level and path, mapping it to
 * ParentNode. fromJson loops over keys by their index in RESPONSE_NAMES until selectName returns
 * any other value. toJson emits the four keys in that same order inside an object the caller has
 * already opened.
 */
package app.matchday.graphql

import app.net.adapter.Adapters
import app.net.adapter.CustomScalarAdapters
import app.net.adapter.ResponseAdapter
import app.net.json.JsonReader2
import app.net.json.JsonWriter2
import com.bumptech.glide.CommonUtils

object NodeAdapter2 : ResponseAdapter<ParentNode> {
  val RESPONSE_NAMES = listOf("__typename", "id", "level", "path")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ParentNode {
    var __typename: String? = null
    var id: String? = null
    var level: Int? = null
    var path: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
        // id and path go through stringScalar rather than the string adapter used for __typename.
        1 -> id = Adapters.stringScalar.fromJson(reader, customScalarAdapters)
        2 -> level = Adapters.intScalar.fromJson(reader, customScalarAdapters)
        3 -> path = Adapters.stringScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is checked, so id, level and path stay null when their keys are absent.
    if (__typename == null) {
      CommonUtils.missingField(reader, "__typename")
    }
    return ParentNode(
      typename = __typename,
      id = id,
      path = path,
      level = level
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: ParentNode
  ) {
    writer.name("__typename")
    Adapters.string.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    Adapters.stringScalar.toJson(writer, customScalarAdapters, value.id)

    writer.name("level")
    Adapters.intScalar.toJson(writer, customScalarAdapters, value.level)

    writer.name("path")
    Adapters.stringScalar.toJson(writer, customScalarAdapters, value.path)
  }
}
