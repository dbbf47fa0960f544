/*
 * Converts a selection-group JSON object to and from SelectionGroup4, which combines four directly
 * read fields with a coupon selection-group fragment parsed from the same object. fromJson scans
 * the object once for its own fields and then rewinds the reader. It then lets
 * CouponSelectionGroupFragmentAdapter read the whole object a second time, so the reader must be
 * inside that object when the call starts. toJson writes the four named fields and then lets the
 * fragment adapter add its fields to the same object.
 */
package app.graphql.adapter

import app.betting.graphql.SelectionGroup4
import app.matchday.graphql.CouponSelectionGroupFragmentAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import apollo.Adapters
import apollo.CustomScalarAdapters
import apollo.Adapter
import json.JsonReader
import json.JsonWriter
import cyvatra.adapter.SelectionGroupTypeAdapter
import com.bumptech.glide.f_2

object BetSelectionAdapter2 : Adapter<SelectionGroup4> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * below match on, so reordering this list without renumbering the branches would put values
     * into the wrong variables.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "requestedOdds",
        "selectionGroupType",
        "selectionIndices"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SelectionGroup4 {
        var __typename: String? = null
        var requestedOdds: Any? = null
        var selectionGroupType: SelectionGroupType? = null
        var selectionIndices: List<Int>? = null
        // Each pass reads one recognised field, and any result outside 0 to 3 ends the scan;
        // fields that never appear keep their null start values.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> requestedOdds = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> selectionGroupType = Adapters.nullable(SelectionGroupTypeAdapter)
                    .fromJson(reader, customScalarAdapters)
                // selectionIndices is not wrapped in nullable, and neither are its elements,
                // unlike selectionGroupType just above.
                3 -> selectionIndices = Adapters.list(Adapters.IntAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        val couponSelectionGroupFragment = CouponSelectionGroupFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename and selectionIndices are required, so if either stayed null the reader and
        // the field name are handed to f_2.s0. requestedOdds and selectionGroupType may be null,
        // and an absent field and an explicit JSON null both end up as null.
        return SelectionGroup4(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            requestedOdds = requestedOdds,
            selectionGroupType = selectionGroupType,
            selectionIndices = selectionIndices ?: f_2.s0(reader, "selectionIndices"),
            couponSelectionGroupFragment = couponSelectionGroupFragment
        )
    }

    /**
     * No beginObject or endObject is written here, so the caller must already have opened the
     * object these names go into.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelectionGroup4
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("requestedOdds")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.requestedOdds)
        writer.name("selectionGroupType")
        Adapters.nullable(SelectionGroupTypeAdapter).toJson(writer, customScalarAdapters, value.selectionGroupType)
        writer.name("selectionIndices")
        Adapters.list(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.selectionIndices)
        // The fragment's fields are appended to the same open object after selectionIndices.
        CouponSelectionGroupFragmentAdapter.toJson(writer, customScalarAdapters, value.couponSelectionGroupFragment)
    }
}
