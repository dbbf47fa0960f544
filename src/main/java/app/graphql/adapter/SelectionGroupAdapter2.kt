/*
 * Converts a SelectionGroup5, whose model carries its own fields plus a
 * CouponSelectionGroupFragment taken from the same JSON object. fromJson reads the four listed
 * keys, rewinds the reader and lets CouponSelectionGroupFragmentAdapter read that object a second
 * time. toJson writes the four keys and then has the fragment adapter add its fields, so both
 * share one flat JSON object.
 */
package app.graphql.adapter

import app.betting.graphql.SelectionGroup5
import app.matchday.graphql.CouponSelectionGroupFragmentAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import com.bumptech.glide.f_2
import cyvatra.adapter.SelectionGroupTypeAdapter
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object SelectionGroupAdapter2 : Adapter<SelectionGroup5> {
    val RESPONSE_NAMES = listOf("__typename", "requestedOdds", "selectionGroupType", "selectionIndices")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectionGroup5 {
        var __typename: String? = null
        var requestedOdds: Any? = null
        var selectionGroupType: SelectionGroupType? = null
        var selectionIndices: List<Int>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // requestedOdds is untyped and read with NullableAnyAdapter, so it holds whatever
                // the JSON holds. Like selectionGroupType, it gets no fallback and stays null if
                // absent.
                1 -> requestedOdds = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // Unlike SelectionGroupResultAdapter2, the group type here goes through
                // SelectionGroupTypeAdapter inside Adapters.nullable, so it may be null.
                2 -> selectionGroupType = Adapters.nullable(SelectionGroupTypeAdapter).fromJson(reader, customScalarAdapters)
                3 -> selectionIndices = Adapters.list(Adapters.IntAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // read the same object again for the fragment's fields
        reader.rewind()
        // This call must follow the rewind, so the fragment adapter starts at the object's
        // beginning rather than where the loop stopped.
        val couponSelectionGroupFragment = CouponSelectionGroupFragmentAdapter.fromJson(reader, customScalarAdapters)
        return SelectionGroup5(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            requestedOdds = requestedOdds,
            selectionGroupType = selectionGroupType,
            selectionIndices = selectionIndices ?: f_2.s0(reader, "selectionIndices"),
            couponSelectionGroupFragment = couponSelectionGroupFragment,
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectionGroup5) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("requestedOdds")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.requestedOdds)
        writer.name("selectionGroupType")
        Adapters.nullable(SelectionGroupTypeAdapter).toJson(writer, customScalarAdapters, value.selectionGroupType)
        writer.name("selectionIndices")
        Adapters.list(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.selectionIndices)
        // No writer.name precedes this call, so the fragment's fields are written into the current
        // object beside the four keys above.
        CouponSelectionGroupFragmentAdapter.toJson(writer, customScalarAdapters, value.couponSelectionGroupFragment)
    }
}
