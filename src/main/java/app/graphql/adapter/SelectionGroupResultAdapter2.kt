/*
 * Converts a SelectionGroup2 between JSON and the model: its type, error list, selection indices,
 * optional presentation odds and untyped odds. fromJson turns the selectionGroupType string into a
 * SelectionGroupType constant by rawValue, reads errors through BettingErrorAdapter3 and
 * presentation odds through OddsAdapter4. It then builds the result, with f_2.s0 supplying any
 * required field that stayed null. toJson writes the six keys in RESPONSE_NAMES order with the
 * same adapters.
 */
package app.graphql.adapter

import app.betting.graphql.SelectionGroup2
import app.betting.graphql.PresentationOdds
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import com.bumptech.glide.f_2
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object SelectionGroupResultAdapter2 : Adapter<SelectionGroup2> {
    /**
     * selectName returns the position in this list, for example 4 for "presentationOdds" and 5 for
     * "odds", and the when branches rely on that numbering.
     */
    val RESPONSE_NAMES = listOf("__typename", "selectionGroupType", "selectionGroupErrors", "selectionIndices", "presentationOdds", "odds")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectionGroup2 {
        var __typename: String? = null
        var selectionGroupType: SelectionGroupType? = null
        var selectionGroupErrors: List<app.betting.graphql.SelectionGroupError>? = null
        var selectionIndices: List<Int>? = null
        var presentationOdds: PresentationOdds? = null
        var odds: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // Here the type is required and matched by hand against rawValue. Once the key
                    // is present, the local is always a constant, so the f_2.s0 fallback only
                    // applies when the key is missing.
                    val __result = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // raw values without a matching constant map to UNKNOWN__
                    selectionGroupType = SelectionGroupType.values().find { it.rawValue == __result } ?: SelectionGroupType.UNKNOWN__
                }
                2 -> selectionGroupErrors = Adapters.list(
                        Adapters.obj(BettingErrorAdapter3, false)).fromJson(reader, customScalarAdapters)
                3 -> selectionIndices = Adapters.list(Adapters.IntAdapter).fromJson(reader, customScalarAdapters)
                4 -> presentationOdds = Adapters.nullable(
                        Adapters.obj(OddsAdapter4, false)).fromJson(reader, customScalarAdapters)
                // odds is read untyped with NullableAnyAdapter, separately from the typed
                // presentationOdds object. Both are optional and passed through as read.
                5 -> odds = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SelectionGroup2(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            selectionGroupType = selectionGroupType ?: f_2.s0(reader, "selectionGroupType"),
            selectionGroupErrors = selectionGroupErrors ?: f_2.s0(reader, "selectionGroupErrors"),
            selectionIndices = selectionIndices ?: f_2.s0(reader, "selectionIndices"),
            presentationOdds = presentationOdds,
            odds = odds,
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectionGroup2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("selectionGroupType")
        // This is written from rawValue to mirror the string read in branch 1. An UNKNOWN__ value
        // cannot restore the original string, which fromJson discarded.
        writer.value(value.selectionGroupType.rawValue)
        writer.name("selectionGroupErrors")
        Adapters.list(
           Adapters.obj(BettingErrorAdapter3, false)).toJson(writer, customScalarAdapters, value.selectionGroupErrors)
        writer.name("selectionIndices")
        Adapters.list(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.selectionIndices)
        writer.name("presentationOdds")
        Adapters.nullable(
           Adapters.obj(OddsAdapter4, false)).toJson(writer, customScalarAdapters, value.presentationOdds)
        writer.name("odds")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.odds)
    }
}
