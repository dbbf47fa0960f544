/*
 * Reads a GeneralError1 by first picking out __typename, then rewinding so BettingErrorAdapter can
 * parse the same object from the start into the coupon betting error fragment. The fragment is
 * read every time, with no check of the typename.
 */
package app.graphql.adapter

import app.betting.graphql.GeneralError1
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object TypedWrapperAdapter : ResponseAdapter<GeneralError1> {
    val RESPONSE_NAMES =listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GeneralError1 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, BettingErrorAdapter would start after the keys the first loop
        // consumed.
        reader.rewind()
        val couponBettingErrorFragment = BettingErrorAdapter.fromJson(reader, customScalarAdapters)

        return GeneralError1(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            couponBettingErrorFragment = couponBettingErrorFragment
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: GeneralError1) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written inline after __typename, into the same object.
        BettingErrorAdapter.toJson(writer, customScalarAdapters, value.couponBettingErrorFragment )
    }
}
