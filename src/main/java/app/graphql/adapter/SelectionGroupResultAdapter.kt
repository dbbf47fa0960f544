/*
 * Converts a per-selection-group error entry into SelectionGroupErrorInfo and back. The entry
 * holds a typename, an optional group index and a list of error fragments, each handled by
 * FragmentOnlyAdapter. Reading and writing share the RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.betting.graphql.CouponBettingError as SelectionGroupErrorFragment
import app.betting.graphql.SelectionGroupErrorInfo
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.bumptech.glide.f_2

object SelectionGroupResultAdapter: ResponseAdapter<SelectionGroupErrorInfo> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "selectionGroupIndex", "selectionGroupErrors")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SelectionGroupErrorInfo {
    var typename: String? = null
    var selectionGroupIndex: Int? = null
    var selectionGroupErrors: List<SelectionGroupErrorFragment>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // The int adapter is nullable, so both a JSON null and an absent key leave the index null,
        // while an index of 0 is kept as 0 and stays distinct from null.
        1 -> selectionGroupIndex = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 ->
          selectionGroupErrors =
            Adapters.list(Adapters.withNullability(FragmentOnlyAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The error list is required even when empty: [] gives an empty list, while an absent key
    // sends the reader and the name "selectionGroupErrors" to f_2.s0.
    return SelectionGroupErrorInfo(
        typename = typename ?: f_2.s0(reader, "__typename"),
        selectionGroupIndex = selectionGroupIndex,
        selectionGroupErrors = selectionGroupErrors ?: f_2.s0(reader, "selectionGroupErrors")
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SelectionGroupErrorInfo) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("selectionGroupIndex")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.selectionGroupIndex)

    // The list is written with the same FragmentOnlyAdapter wrapping used when reading.
    writer.name("selectionGroupErrors")
    Adapters.list(
        Adapters.withNullability(FragmentOnlyAdapter, true))
      .toJson(writer, customScalarAdapters, value.selectionGroupErrors)
  }
}
