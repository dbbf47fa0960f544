/*
 * Wraps the single groupedView field of GroupedViewData. fromJson hands the nested object to
 * OptionalGroupViewAdapter through Adapters.obj with the flag true, and toJson writes it back
 * through the same adapter and flag. The field is not nullable here: if the key never appears,
 * f_2.s0 supplies the value.
 */
package app.graphql.adapter

import app.betting.graphql.GroupedView2
import app.betting.graphql.GroupedViewData
import com.bumptech.glide.f_2
import j4.Adapter
import j4.Adapters
import j4.CustomScalarAdapters
import m4.JsonReader
import m4.JsonWriter

object GroupedViewAdapter2 : Adapter<GroupedViewData> {
  val FIELD_NAMES = listOf("groupedView")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GroupedViewData {
    var groupedView: GroupedView2? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 ->
            groupedView = Adapters.obj(OptionalGroupViewAdapter, true).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return GroupedViewData(
      groupedView = groupedView ?: f_2.s0(reader, "groupedView")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GroupedViewData
  ) {
    writer.name("groupedView")
    Adapters.obj(OptionalGroupViewAdapter, true).toJson(writer, customScalarAdapters,
        value.groupedView)
  }
}
