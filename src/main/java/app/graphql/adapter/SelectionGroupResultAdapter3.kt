/*
 * Parses the errors of one selection group into SelectionGroupError5 and writes them back.
 * fromJson reads the typename, an optional group index and a required list of errors, with each
 * element handled by WrappedFragmentAdapter. toJson writes the three keys in list order.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2
import app.betting.graphql.SelectionGroupError5
import app.betting.graphql.SelectionGroupError2 as WrappedFragment

object SelectionGroupResultAdapter3 : ResponseAdapter<SelectionGroupError5> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "selectionGroupIndex",
        "selectionGroupErrors"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SelectionGroupError5 {
        var __typename: String? = null
        var selectionGroupIndex: Int? = null
        var _selectionGroupErrors: List<WrappedFragment>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                // selectionGroupIndex uses NullableIntAdapter and starts as null. An absent index
                // therefore stays null.
                1 -> selectionGroupIndex = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)

                2 -> _selectionGroupErrors = Adapters.list(Adapters.obj(WrappedFragmentAdapter, true)).readList(reader, customScalarAdapters)

                else -> break
            }
        }

        // If selectionGroupErrors never appeared, f_2.s0 receives the key name, just as __typename
        // does.
        return SelectionGroupError5(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            selectionGroupIndex = selectionGroupIndex,
            selectionGroupErrors = _selectionGroupErrors ?: f_2.s0(reader, "selectionGroupErrors")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SelectionGroupError5) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("selectionGroupIndex")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.selectionGroupIndex)
        writer.name("selectionGroupErrors")
        Adapters.list(Adapters.obj(WrappedFragmentAdapter, true)).writeList(writer, customScalarAdapters, value.selectionGroupErrors)
    }
}
