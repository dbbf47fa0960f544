/*
 * Converts a ProviderStreamDetail of three string fields, all read and written with the same b_2.a
 * adapter. Every field is required on read: any of the three left null by the loop goes to f_2.s0
 * under its own key.
 */
package app.graphql.adapter

import app.betting.graphql.ProviderStreamDetail
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object NameValuePairAdapter : a_2<ProviderStreamDetail> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "name",
        "value",
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): ProviderStreamDetail {
        var typename: String? = null
        var name: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> name = b_2.a.d(reader, customScalarAdapters)
                2 -> value = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // With input holding only __typename and name, value is still null, so f_2.s0 receives the
        // key "value".
        return ProviderStreamDetail(
            typename = typename ?: f_2.s0(reader, "__typename"),
            name = name ?: f_2.s0(reader, "name"),
            value = value ?: f_2.s0(reader, "value"),
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: ProviderStreamDetail,
    ) {
        writer.p0("__typename")
        b_2.a.i(
            writer,
            customScalarAdapters,
            value.typename,
        )
        writer.p0("name")
        b_2.a.i(
            writer,
            customScalarAdapters,
            value.name,
        )
        // Here value is the whole ProviderStreamDetail and value.value is its value field. The
        // local named value in d is unrelated.
        writer.p0("value")
        b_2.a.i(
            writer,
            customScalarAdapters,
            value.value,
        )
    }
}
