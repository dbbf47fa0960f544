/*
 * Converts a betting-error argument between JSON and Argument1. Method d loops over field names
 * matched against fieldNames and stores each value in a nullable local, then builds the result,
 * calling f_2.s0 with the name of any field it did not see. Method i writes __typename, type and
 * value in that fixed order. The type is matched to BettingErrorArgumentType by rawValue on read
 * and written back as rawValue.
 */
package app.graphql.adapter

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorArgumentType
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import app.betting.graphql.Argument1

object BetErrorAdapter : a_2<Argument1> {
    /**
     * Branch numbers in d follow positions in this list, so reordering or inserting a name means
     * renumbering the when cases.
     */
    val fieldNames = listOf("__typename", "type", "value")

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): Argument1 {
        var __typename: String? = null
        var type: BettingErrorArgumentType? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> {
                    val rawValue = ReaderUtils.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Unrecognised raw values fall back to UNKNOWN__
                    type = BettingErrorArgumentType.entries.firstOrNull { it.rawValue == rawValue }
                        ?: BettingErrorArgumentType.UNKNOWN__
                }
                2 -> value = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        return Argument1(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            type = type ?: f_2.s0(reader, "type"),
            value = value ?: f_2.s0(reader, "value")
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: Argument1
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("type")
        // Only the enum's rawValue is written, so a type that was read as UNKNOWN__ goes out with
        // UNKNOWN__'s rawValue rather than the string that came in.
        writer.value(value.type.rawValue)
        writer.p0("value")
        b_2.a.i(writer, customScalarAdapters, value.value)
    }

}
