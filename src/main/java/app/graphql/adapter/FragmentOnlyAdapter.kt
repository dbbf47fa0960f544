/*
 * Reads and writes a CouponBettingError as its __typename plus a fragment handled by
 * BettingErrorAdapter. read first scans for __typename, then calls rewind() and lets the fragment
 * adapter read from the same reader. write puts __typename and the fragment's output into one
 * object.
 */
package app.graphql.adapter

import app.betting.graphql.CouponBettingError
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.f_2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object FragmentOnlyAdapter : ResponseAdapter<CouponBettingError> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CouponBettingError {
        var typename: String?=null
        FIELD_NAMES@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@FIELD_NAMES
            }
        }
        // The fragment adapter reads only after rewind(), and the __typename check below comes
        // after that read has returned.
        reader.rewind()
        val couponBettingErrorFragment = BettingErrorAdapter.readFromJson(reader, customScalarAdapters)
        if (typename == null) {
            f_2.s0(reader, "__typename")
        }
        return CouponBettingError(
            typename = typename,
            couponBettingErrorFragment = couponBettingErrorFragment
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: CouponBettingError
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // No writer.name precedes this call, so the fragment's output lands in the current object
        // beside __typename.
        BettingErrorAdapter.writeToJson(writer, customScalarAdapters, value.couponBettingErrorFragment)
    }

    val FIELD_NAMES: List<String> = listOf(
        "__typename",
    )
}
