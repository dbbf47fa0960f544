/*
 * Converts a selection-group JSON object to and from SelectionGroupDetails with the same fields
 * and steps as BetSelectionAdapter2; only the result type differs. fromJson reads four fields,
 * rewinds, and lets CouponSelectionGroupFragmentAdapter parse the whole object again. toJson
 * writes the four fields and then the fragment's fields into one object the caller has already
 * opened.
 */
package app.graphql.adapter

import app.betting.graphql.SelectionGroupDetails
import app.matchday.graphql.CouponSelectionGroupFragmentAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import apollo.Adapters
import apollo.CustomScalarAdapters
import apollo.Adapter
import json.JsonReader
import json.JsonWriter
import cyvatra.adapter.SelectionGroupTypeAdapter
import com.bumptech.glide.f_2

object LegSelectionAdapter2 : Adapter<SelectionGroupDetails> {
    /**
     * Each name's position is the index selectName returns and the when branches use, so the list
     * order and the branch numbers must change together.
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
    ): SelectionGroupDetails {
        var __typename: String? = null
        var requestedOdds: Any? = null
        var selectionGroupType: SelectionGroupType? = null
        var selectionIndices: List<Int>? = null
        // Each recognised field is read once per pass; any result outside 0 to 3 ends the scan and
        // leaves unseen fields null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> requestedOdds = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> selectionGroupType = Adapters.nullable(SelectionGroupTypeAdapter)
                    .fromJson(reader, customScalarAdapters)
                3 -> selectionIndices = Adapters.list(Adapters.IntAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        // This runs after the rewind, so the fragment adapter sees every field of the object,
        // including the four already read above, and both results describe the same JSON.
        val couponSelectionGroupFragment =
            CouponSelectionGroupFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename or selectionIndices is handed to f_2.s0 with its field name;
        // requestedOdds and selectionGroupType may stay null.
        return SelectionGroupDetails(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            requestedOdds = requestedOdds,
            selectionGroupType = selectionGroupType,
            selectionIndices = selectionIndices ?: f_2.s0(reader, "selectionIndices"),
            couponSelectionGroupFragment = couponSelectionGroupFragment
        )
    }

    /**
     * No beginObject or endObject here: the names are added to an object the caller has begun.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelectionGroupDetails
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("requestedOdds")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.requestedOdds)
        writer.name("selectionGroupType")
        Adapters.nullable(SelectionGroupTypeAdapter).toJson(
            writer,
            customScalarAdapters,
            value.selectionGroupType
        )
        writer.name("selectionIndices")
        Adapters.list(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.selectionIndices)
        // The fragment's fields follow selectionIndices inside that same open object.
        CouponSelectionGroupFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.couponSelectionGroupFragment
        )
    }
}
