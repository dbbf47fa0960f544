/*
 * Reads a PresentationOdds6 from one JSON object and writes it back with the same four keys. read
 * keeps the last value seen for each key and stops at the first selectName result outside the
 * list.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/** Reads a selection's PresentationOdds6 (SelectionAdapter4): __typename and the three odds formats, each optional. */
object PresentationOdds6Adapter : a_2<PresentationOdds6> {
    val RESPONSE_NAMES = listOf("__typename", "decimal", "fractional", "american")

    override fun d(reader: d_2, customScalarAdapters: A_2): PresentationOdds6 {
        var __typename: String? = null
        var decimal: String? = null
        var fractional: String? = null
        var american: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                // The three odds formats share the b_2.e adapter and stay null when absent; only
                // __typename is passed to f_2.s0 when missing.
                1 -> decimal = b_2.e.d(reader, customScalarAdapters)
                2 -> fractional = b_2.e.d(reader, customScalarAdapters)
                3 -> american = b_2.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor takes american before decimal and fractional, unlike the key order, so
        // the arguments are passed by position in that order.
        return PresentationOdds6(__typename ?: f_2.s0(reader, "__typename"), american, decimal, fractional)
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: PresentationOdds6) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("decimal")
        b_2.e.i(writer, customScalarAdapters, value.decimal)
        writer.p0("fractional")
        b_2.e.i(writer, customScalarAdapters, value.fractional)
        writer.p0("american")
        b_2.e.i(writer, customScalarAdapters, value.american)
    }
}
