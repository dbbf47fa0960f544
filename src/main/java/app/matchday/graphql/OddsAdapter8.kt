/*
 * Converts presentation odds, made of __typename plus decimal, fractional and american strings,
 * between JSON and PresentationOdds5. d fills locals by each name's index in ODDS_KEYS and
 * requires only __typename, so any odds format may be null. i writes the four names back in the
 * same order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/** Adapter for presentation odds */
object OddsAdapter8 : a_2<PresentationOdds5> {
    val ODDS_KEYS = listOf("__typename", "decimal", "fractional", "american")

    override fun d(reader: d_2, customScalarAdapters: A_2): PresentationOdds5 {
        var typename: String? = null
        var decimal: String? = null
        var fractional: String? = null
        var american: String? = null
        // Any index other than 0 to 3 ends the loop, so for input that carries only decimal,
        // fractional and american stay null in the result.
        while (true) {
            when (reader.selectName(ODDS_KEYS)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters) as String?
                1 -> decimal = b_2.e.d(reader, customScalarAdapters)
                2 -> fractional = b_2.e.d(reader, customScalarAdapters)
                3 -> american = b_2.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // s0 reports a missing required field and does not return normally
        if (typename == null) {
            f_2.s0(reader, "__typename")
            throw NullPointerException()
        }
        return PresentationOdds5(typename, decimal, fractional, american)
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: PresentationOdds5) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("decimal")
        b_2.e.i(writer, customScalarAdapters, value.decimal)
        writer.p0("fractional")
        b_2.e.i(writer, customScalarAdapters, value.fractional)
        writer.p0("american")
        b_2.e.i(writer, customScalarAdapters, value.american)
    }
}
