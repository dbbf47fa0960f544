/*
 * Reads and writes SelectionGroupError1. The object holds its __typename plus an error fragment
 * that BettingErrorAdapter parses from the same JSON object. fromJson reads the type name first,
 * then rewinds so the fragment adapter can read the object from its start. toJson writes the type
 * name and then the fragment's fields inline.
 */
package app.graphql.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.betting.graphql.SelectionGroupError1
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

internal object TypenameWrapperAdapter6 : Adapter<SelectionGroupError1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectionGroupError1 {
        var __typename: String? = null

        // Only __typename is matched. Any other selectName result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets BettingErrorAdapter see every field of the object, including those the
        // loop above stepped over.
        reader.rewind()
        val couponBettingErrorFragment = BettingErrorAdapter.readFromJson(reader, customScalarAdapters)
        // If __typename never appeared, f_2.s0 is called with the reader and the field name.
        return SelectionGroupError1(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            couponBettingErrorFragment = couponBettingErrorFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectionGroupError1) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment is exploded
        val thisObject = value.couponBettingErrorFragment
        // The fragment's fields are written into the same object right after __typename, not under
        // a nested key.
        BettingErrorAdapter.writeToJson(writer, customScalarAdapters, thisObject)
    }
}
