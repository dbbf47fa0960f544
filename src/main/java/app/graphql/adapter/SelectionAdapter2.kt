/*
 * Converts a selection with its odds between JSON and SelectionWithOdds. read fills five locals by
 * FIELD_NAMES index, requires __typename, selectionId and fixtureId, and leaves odds and
 * presentationOdds nullable. write emits all five keys in the same order. The odds value is kept
 * untyped, while the formatted odds object is handed to OddsAdapter3.
 */
package app.graphql.adapter

import app.betting.graphql.PresentationOdds1
import app.betting.graphql.SelectionWithOdds
import com.bumptech.glide.f_2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object SelectionAdapter2 : ResponseAdapter<SelectionWithOdds> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SelectionWithOdds {
        var typename: String?=null
        var selectionId: String?=null
        var fixtureId: String?=null
        var odds: Any?=null
        var presentationOdds: PresentationOdds1?=null
        // Branch numbers are positions in FIELD_NAMES, so "odds" is 3; any other result ends the
        // loop.
        FIELD_NAMES@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> selectionId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> fixtureId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                // odds is stored as Any?, so callers must check its runtime type before treating
                // it as a number or a string.
                3 -> odds = Adapters.nullableAnyAdapter.read(reader, customScalarAdapters)
                // presentationOdds may be absent or null without failing the checks below;
                // otherwise OddsAdapter3 reads it.
                4 -> presentationOdds = Adapters.nullable(Adapters.adapterOf(OddsAdapter3, false)).read(reader, customScalarAdapters)
                else -> break@FIELD_NAMES
            }
        }
        // The three checks cover only the fields read with stringAdapter. For
        // {"__typename":"S","selectionId":"9"}, fixtureId stays null and f_2.s0 is called with
        // "fixtureId".
        if (typename == null) {
            f_2.s0(reader, "__typename")
        }
        if (selectionId == null) {
            f_2.s0(reader, "selectionId")
        }
        if (fixtureId == null) {
            f_2.s0(reader, "fixtureId")
        }
        return SelectionWithOdds(
            typename = typename,
            selectionId = selectionId,
            fixtureId = fixtureId,
            odds = odds,
            presentationOdds = presentationOdds
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: SelectionWithOdds
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("selectionId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.selectionId)
        writer.name("fixtureId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.fixtureId)
        writer.name("odds")
        Adapters.nullableAnyAdapter.write(writer, customScalarAdapters, value.odds)
        // Uses the same OddsAdapter3 wrapping as read, and the key is named even when
        // presentationOdds is null.
        writer.name("presentationOdds")
        Adapters.nullable(Adapters.adapterOf(OddsAdapter3, false)).write(writer, customScalarAdapters, value.presentationOdds)
    }

    val FIELD_NAMES: List<String> = listOf(
        "__typename",
        "selectionId",
        "fixtureId",
        "odds",
        "presentationOdds",
    )
}
