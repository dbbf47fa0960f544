/*
 * Converts a coupon selection reference, Selection4, between JSON and objects. read takes
 * __typename, fixtureId, marketId and selectionId as required strings, then calls rewind() and
 * lets SelectionAdapter read from the same reader into couponSelectionFragment. write emits the
 * four keys and then the fragment's fields into the same object.
 */
package app.graphql.adapter

import app.betting.graphql.Selection4
import app.matchday.graphql.SelectionAdapter
import com.bumptech.glide.f_2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object SelectionRefAdapter : ResponseAdapter<Selection4> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Selection4 {
        var typename: String?=null
        var fixtureId: String?=null
        var marketId: String?=null
        var selectionId: String?=null
        // Indices follow FIELD_NAMES, so "marketId" gives 2; any other result ends the loop.
        FIELD_NAMES@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> fixtureId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> marketId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                3 -> selectionId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@FIELD_NAMES
            }
        }
        // The fragment read must follow rewind(). The four null checks below run only after
        // SelectionAdapter.read has returned, so a missing key is reported after the fragment
        // read.
        reader.rewind()
        val couponSelectionFragment = SelectionAdapter.read(reader, customScalarAdapters)
        if (typename == null) {
            f_2.s0(reader, "__typename")
        }
        if (fixtureId == null) {
            f_2.s0(reader, "fixtureId")
        }
        if (marketId == null) {
            f_2.s0(reader, "marketId")
        }
        // {"__typename":"S","fixtureId":"1","marketId":"2"} passes the first three checks but
        // leaves selectionId null, so f_2.s0 is called with "selectionId".
        if (selectionId == null) {
            f_2.s0(reader, "selectionId")
        }
        return Selection4(
            typename = typename,
            fixtureId = fixtureId,
            marketId = marketId,
            selectionId = selectionId,
            couponSelectionFragment = couponSelectionFragment
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: Selection4
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("fixtureId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.fixtureId)
        writer.name("marketId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.marketId)
        writer.name("selectionId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.selectionId)
        // No key is named before this call, so the fragment's fields join the current object after
        // selectionId.
        SelectionAdapter.write(writer, customScalarAdapters, value.couponSelectionFragment)
    }

    val FIELD_NAMES: List<String> = listOf(
        "__typename",
        "fixtureId",
        "marketId",
        "selectionId",
    )
}
