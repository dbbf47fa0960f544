/*
 * Converts a SelectionGroupError4 between JSON and the model. fromJson fills __typename, an
 * optional selectionGroupIndex and a list of error groups parsed by TypenameOnlyFragmentAdapter.
 * toJson writes those three keys back in RESPONSE_NAMES order with the matching adapters.
 */
package app.graphql.adapter

import app.betting.graphql.SelectionGroupError4
import com.bumptech.glide.f_2
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object SelectionGroupErrorsAdapter3 : Adapter<SelectionGroupError4> {
    /**
     * The index order matches the when branches: 0 is __typename, 1 is selectionGroupIndex and 2
     * is selectionGroupErrors.
     */
    val RESPONSE_NAMES = listOf("__typename", "selectionGroupIndex", "selectionGroupErrors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectionGroupError4 {
        var __typename: String? = null
        var selectionGroupIndex: Int? = null
        var selectionGroupErrors: List<app.betting.graphql.CouponBettingErrorGroup>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // selectionGroupIndex is nullable. A missing key leaves it null, and it is passed
                // through without the f_2.s0 fallback that the other two fields get.
                1 -> selectionGroupIndex = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> selectionGroupErrors = Adapters.list(
                        Adapters.obj(TypenameOnlyFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty selectionGroupErrors array still assigns a list, so only an absent key sends
        // this field to f_2.s0.
        return SelectionGroupError4(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            selectionGroupIndex = selectionGroupIndex,
            selectionGroupErrors = selectionGroupErrors ?: f_2.s0(reader, "selectionGroupErrors"),
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectionGroupError4) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("selectionGroupIndex")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.selectionGroupIndex)
        writer.name("selectionGroupErrors")
        Adapters.list(
           Adapters.obj(TypenameOnlyFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.selectionGroupErrors)
    }
}
