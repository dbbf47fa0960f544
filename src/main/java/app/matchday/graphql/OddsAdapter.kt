/*
 * Maps PresentationOdds to and from an object holding __typename and the three odds texts
 * fractional, american and decimal. d collects keys in any order and then builds the value; i
 * writes the four keys in list order. Only __typename goes through b_2.a, while the three odds
 * fields share b_2.e in both directions.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object OddsAdapter : a_2<PresentationOdds> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "fractional",
        "american",
        "decimal"
    )

    override fun d(reader: d_2, customScalarAdapters: A_2): PresentationOdds {
        var typename: String? = null
        var fractional: String? = null
        var american: String? = null
        var decimal: String? = null

        while (true) {
            // Branch numbers follow positions in RESPONSE_NAMES; any other result ends the loop,
            // and a repeated key keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> fractional = b_2.e.d(reader, customScalarAdapters)
                2 -> american = b_2.e.d(reader, customScalarAdapters)
                3 -> decimal = b_2.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is checked, so any odds format missing from the input stays null in the
        // result.
        if (typename == null) {
            f_2.s0(reader, "__typename")
        }


        return PresentationOdds(
            typename = typename,
            fractional = fractional,
            american =  american,
            decimal = decimal)
    }
    override fun i(writer: e_2, customScalarAdapters: A_2, value: PresentationOdds) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)

        writer.p0("fractional")
        b_2.e.i(writer, customScalarAdapters, value.fractional)

        writer.p0("american")
        b_2.e.i(writer, customScalarAdapters, value.american)

        writer.p0("decimal")
        b_2.e.i(writer, customScalarAdapters, value.decimal)
    }
}
