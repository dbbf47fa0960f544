/*
 * Reads and writes PbaOption32. Reading selects __typename, rewinds, and then parses the whole
 * object with StakeAdapter into couponPbaOptionsFragment. Writing emits __typename followed by
 * that fragment's fields.
 */
package app.graphql.adapter

import app.betting.graphql.PbaOption32
import app.matchday.graphql.StakeAdapter

object TypenameFallbackAdapter : j4.a_2<PbaOption32> {
    override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): PbaOption32 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = j4.b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets StakeAdapter see the fields that the typename pass skipped over.
        reader.rewind()
        val couponPbaOptionsFragment = StakeAdapter.read(reader, customScalarAdapters)

        return PbaOption32(
            __typename = __typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
            couponPbaOptionsFragment = couponPbaOptionsFragment,
        )
    }

    override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: PbaOption32) {
        writer.p0("__typename")
        j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
        StakeAdapter.write(writer, customScalarAdapters, value.couponPbaOptionsFragment)
    }

    val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
