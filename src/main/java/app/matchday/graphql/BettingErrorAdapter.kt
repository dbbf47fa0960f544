/*
 * Converts a coupon betting error between JSON and CouponBettingErrorFragment. readFromJson
 * matches each incoming name against RESPONSE_KEYS and stores the value in a nullable local. When
 * the loop ends, it rejects the result if __typename or arguments never arrived, while type may
 * stay null. writeToJson emits the same three fields in the same order, using the same nested
 * adapters, and the companion's fromJson and toJson hand off to these two functions.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorType
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.BettingErrorTypeAdapter

abstract class BettingErrorAdapter {
    companion object : a_2<CouponBettingErrorFragment> {
        /**
         * The position of each name is the branch number in readFromJson, so adding or reordering
         * keys means changing the when branches to match.
         */
        val RESPONSE_KEYS = listOf("__typename", "type", "arguments")

        fun readFromJson(reader: d_2, customScalarAdapters: A_2): CouponBettingErrorFragment {
            var typename: String? = null
            var type: BettingErrorType? = null
            var arguments: List<BettingErrorArgument>? = null
            while (true) {
                // The loop ends on the first result other than 0, 1 or 2, and a name repeated in
                // the input overwrites the earlier value.
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> typename = b_2.a.d(reader, customScalarAdapters) as String?
                    1 -> type = b_2.b(BettingErrorTypeAdapter).d(reader, customScalarAdapters)
                    2 -> arguments = b_2.a(b_2.c(BettingErrorArgumentAdapter, false)).a(reader, customScalarAdapters)
                    else -> break
                }
            }
            // s0 reports a missing required field and does not return normally
            if (typename == null) {
                f_2.s0(reader, "__typename")
                throw NullPointerException()
            }
            if (arguments == null) {
                f_2.s0(reader, "arguments")
                throw NullPointerException()
            }
            return CouponBettingErrorFragment(typename, type, arguments)
        }

        fun writeToJson(writer: e_2, customScalarAdapters: A_2, value: CouponBettingErrorFragment) {
            writer.p0("__typename")
            b_2.a.i(writer, customScalarAdapters, value.typename)
            writer.p0("type")
            b_2.b(BettingErrorTypeAdapter).i(writer, customScalarAdapters, value.type)
            writer.p0("arguments")
            b_2.a(b_2.c(BettingErrorArgumentAdapter, false)).c(writer, customScalarAdapters, value.arguments)
        }
    
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): CouponBettingErrorFragment = readFromJson(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: CouponBettingErrorFragment) = writeToJson(writer, customScalarAdapters, value)
}
}
