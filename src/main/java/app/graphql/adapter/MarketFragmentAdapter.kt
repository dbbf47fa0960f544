/*
 * Parses an error object whose fields belong to the betting error fragment, and keeps __typename
 * alongside that fragment in a GeneralError.
 */
package app.graphql.adapter

import app.betting.graphql.GeneralError
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.CommonUtils
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

// Reads __typename, then rewinds and parses the same object as the betting error fragment.
object MarketFragmentAdapter : ResponseAdapter<GeneralError> {

    val RESPONSE_FIELDS = listOf(
        "__typename",
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralError {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without the rewind, BettingErrorAdapter would start where the scan for __typename
        // stopped and would miss the fields already passed over.
        reader.rewind()
        val couponBettingErrorFragment = BettingErrorAdapter.readFromJson(reader, customScalarAdapters)
        // The fragment is parsed before this check runs, so a missing __typename is reported only
        // after BettingErrorAdapter has read the whole object.
        if (__typename == null) {
            CommonUtils.throwMissingField(reader, "__typename")
        }
        return GeneralError(
            typename = __typename,
            couponBettingErrorFragment = couponBettingErrorFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeneralError) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // The fragment's fields are written into the same object right after __typename, with no
        // nesting name. This matches how fromJson reads both from one object.
        BettingErrorAdapter.writeToJson(writer, customScalarAdapters, value.couponBettingErrorFragment)
    }

}
