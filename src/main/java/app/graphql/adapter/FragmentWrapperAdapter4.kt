/*
 * Wraps a betting error. fromJson reads __typename, rewinds, and lets
 * BettingErrorAdapter.readFromJson parse the whole object again into the error fragment kept in
 * GeneralError2. toJson writes __typename, then BettingErrorAdapter.writeToJson adds the
 * fragment's fields to the same JSON object.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.GeneralError2
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object FragmentWrapperAdapter4 : ResponseAdapter<GeneralError2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GeneralError2 {
        var typename: String? = null


        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Restore reader position
        reader.rewind()
        // Because of the rewind, the fragment adapter starts at the object's first key and sees
        // every key, __typename included.
        val fragment = BettingErrorAdapter.readFromJson(reader, customScalarAdapters)

        // A missing __typename is taken from f_2.s0, after the fragment has already been read.
        return GeneralError2(
            typename = typename ?: f_2.s0(reader, "__typename"),
            couponBettingErrorFragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: GeneralError2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        BettingErrorAdapter.RESPONSE_KEYS
        BettingErrorAdapter.writeToJson(writer, customScalarAdapters, value.couponBettingErrorFragment)
    }
}
