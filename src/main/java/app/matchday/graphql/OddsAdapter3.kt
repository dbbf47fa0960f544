/*
 * Reads and writes a PresentationOdds3 that holds one price in three text forms: decimal,
 * fractional and american. Each form is optional and only __typename must be present. The writer
 * emits the four names in list order.
 */
package app.matchday.graphql

import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object OddsAdapter3 : a_2<PresentationOdds3> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename", "decimal", "fractional", "american")

    /**
     * Each odds format is kept as a String; no numeric parsing happens here.
     */
    override fun d(reader: d_2, customScalarAdapters: A_2): PresentationOdds3 {
        var typename: String? = null
        var decimal: String? = null
        var fractional: String? = null
        var american: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> decimal = b_2.e.d(reader, customScalarAdapters)
                2 -> fractional = b_2.e.d(reader, customScalarAdapters)
                3 -> american = b_2.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fails on a missing required field
        if (typename == null) {
            com.bumptech.glide.f_2.s0(reader, "__typename")
            throw NullPointerException()
        }
        // A response with none of the three formats still yields an object whose odds fields are
        // all null.
        return PresentationOdds3(typename, decimal, fractional, american)
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: PresentationOdds3) {
        writer.p0("__typename"); b_2.a.i(writer, customScalarAdapters, value.typename)
        val e = b_2.e
        writer.p0("decimal"); e.i(writer, customScalarAdapters, value.decimal)
        writer.p0("fractional"); e.i(writer, customScalarAdapters, value.fractional)
        writer.p0("american"); e.i(writer, customScalarAdapters, value.american)
    }
}
