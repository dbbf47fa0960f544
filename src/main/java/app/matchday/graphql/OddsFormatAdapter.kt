package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * Converts a presentation odds object holding three string renderings, american, fractional and
 * decimal, into PresentationOddsAlt and writes them back in the same key order.
 */
object OddsFormatAdapter : a_2<PresentationOddsAlt> {
    val RESPONSE_KEYS = listOf("__typename", "american", "fractional", "decimal")
    override fun d(reader: d_2, customScalarAdapters: A_2): PresentationOddsAlt {
        var __typename: String? = null
        var american: String? = null
        var fractional: String? = null
        var decimal: String? = null
        // The when branches follow RESPONSE_KEYS by index, so 1, 2 and 3 map to american,
        // fractional and decimal; any index outside 0..3 stops reading.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> american = b_2.e.d(reader, customScalarAdapters)
                2 -> fractional = b_2.e.d(reader, customScalarAdapters)
                3 -> decimal = b_2.e.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only __typename is required; for example an object with __typename and decimal "2.50"
        // gives american and fractional as null and decimal as "2.50".
        return PresentationOddsAlt(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                american = american,
                fractional = fractional,
                decimal = decimal
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: PresentationOddsAlt) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("american")
        b_2.e.i(writer, customScalarAdapters, value.american)
        writer.p0("fractional")
        b_2.e.i(writer, customScalarAdapters, value.fractional)
        writer.p0("decimal")
        b_2.e.i(writer, customScalarAdapters, value.decimal)
    }
}
