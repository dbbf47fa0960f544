/*
 * Converts a response with a single optional popularPrePacks field to and from
 * PopularPrePacksData. The field is delegated to PrePacksAdapter2 through the same b_2 wrapper
 * chain on both read and write.
 */
package app.graphql.adapter

import app.betting.graphql.PopularPrePacks
import app.betting.graphql.PopularPrePacksData
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object PopularPrePacksAdapter : a_2<PopularPrePacksData> {
    val RESPONSE_NAMES = listOf("popularPrePacks")

    override fun d(reader: d_2, customScalarAdapters: A_2): PopularPrePacksData {
        var popularPrePacks: PopularPrePacks? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> popularPrePacks = b_2.b(b_2.c(PrePacksAdapter2, false)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no f_2.s0 check here. If popularPrePacks never appeared, the result simply
        // holds null.
        return PopularPrePacksData(
            popularPrePacks = popularPrePacks
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: PopularPrePacksData
    ) {
        writer.p0("popularPrePacks")
        b_2.b(b_2.c(PrePacksAdapter2, false)).i(writer, customScalarAdapters, value.popularPrePacks)
    }
}
