/*
 * Reads and writes a CouponMarketFragment one JSON field at a time, and all four fields are
 * required on read. Unlike the other adapters here, it is a plain object that does not implement
 * a_2, so callers call fromReader and write on it directly.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.b_2
import m4.d_2
import m4.e_2

internal object CouponMarketAdapter {
    val RESPONSE_NAMES = listOf("__typename", "id", "type", "criterion")
    fun fromReader(reader: d_2, customScalarAdapters: A_2): CouponMarketFragment {
        var typeName: String? = null
        var id: String? = null
        var type: String? = null
        var criterion: String? = null
        // Fields may arrive in any order. Each branch just reassigns, so a repeated name keeps the
        // later value, and any index other than 0 to 3 leaves the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = b_2.a.d(reader, customScalarAdapters)
                1 -> id = b_2.a.d(reader, customScalarAdapters)
                2 -> type = b_2.a.d(reader, customScalarAdapters)
                3 -> criterion = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // f_2.s0 reports a missing required field and throws
        return CouponMarketFragment(
                __typename = typeName ?: f_2.s0(reader, "__typename"),
                id = id ?: f_2.s0(reader, "id"),
                type = type ?: f_2.s0(reader, "type"),
                criterion = criterion ?: f_2.s0(reader, "criterion")
        )
    }

    /**
     * Emits the fields in RESPONSE_NAMES order with no null handling, since all four properties of
     * the fragment are non-null.
     */
    fun write(writer: e_2, customScalarAdapters: A_2, value: CouponMarketFragment) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("id")
        b_2.a.i(writer, customScalarAdapters, value.id)
        writer.p0("type")
        b_2.a.i(writer, customScalarAdapters, value.type)
        writer.p0("criterion")
        b_2.a.i(writer, customScalarAdapters, value.criterion)
    }
}
