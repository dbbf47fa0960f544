/*
 * Converts SupportedBetsQuery's data between JSON and SupportedBetsData. It scans for
 * getSupportedBets, hands its value to BetGroupsAdapter, and writes it back the same way.
 */
package app.graphql.adapter

import app.betting.graphql.SupportedBets
import app.betting.graphql.SupportedBetsData
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * The data adapter of SupportedBetsQuery: the one required root field getSupportedBets, read by
 * BetGroupsAdapter.
 */
object SupportedBetsQueryAdapter : a_2<SupportedBetsData> {
    val RESPONSE_NAMES = listOf("getSupportedBets")

    override fun d(reader: d_2, customScalarAdapters: A_2): SupportedBetsData {
        var getSupportedBets: SupportedBets? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> getSupportedBets = b_2.c(BetGroupsAdapter, false).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the other root adapters shown here, the value goes through b_2.c alone and falls
        // back to f_2.s0 when the key never appeared, so the field is required.
        return SupportedBetsData(getSupportedBets ?: f_2.s0(reader, "getSupportedBets"))
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: SupportedBetsData) {
        writer.p0("getSupportedBets")
        b_2.c(BetGroupsAdapter, false).i(writer, customScalarAdapters, value.getSupportedBets)
    }
}
