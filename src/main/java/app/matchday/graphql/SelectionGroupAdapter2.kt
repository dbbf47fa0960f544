/*
 * Converts a SelectionGroup, a type name plus a list of selections, between JSON and objects,
 * delegating each selection to SelectionAdapter4 in both directions.
 */
package app.matchday.graphql

import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import com.bumptech.glide.f_2

object SelectionGroupAdapter2 : ResponseAdapter<SelectionGroup> {
  /**
   * Index 0 maps to __typename and 1 to selections in the when of fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "selections")

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      SelectionGroup {
    var typename: String? = null
    var selections: List<GroupSelection?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

        // Entries inside the list may be null, but the list itself is required.
        1 -> selections = Adapters.list(Adapters.nullable(Adapters.obj(SelectionAdapter4,
            false))).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Both fields are required; a missing key is passed by name to f_2.s0 before the object is
    // built.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (selections == null) {
      f_2.s0(reader, "selections")
    }
    return SelectionGroup(
      typename = typename,
      selections = selections,
    )
  }

  public override
  /**
   * Writes both keys in list order.
   */
  fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: SelectionGroup) {
    writer.p0("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.p0("selections")
    Adapters.list(Adapters.nullable(Adapters.obj(SelectionAdapter4,
        false))).toJson(writer, customScalarAdapters, value.selections)
  }
}
