/*
 * Converts one per-bet result between JSON and BetError2: the bet's __typename, its betIndex and
 * its list of betErrors, with each error parsed by FragmentRefAdapter2 through a wrapper chain.
 * Method d collects fields as they appear and stops when the name lookup falls outside the three
 * cases. It then calls f_2.s0 with the name of any field still null, so all three are treated as
 * required. Method i writes the same three names in list order.
 */
package app.graphql.adapter

import app.betting.graphql.BetError1
import app.betting.graphql.BetError2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object BetResultAdapter : a_2<BetError2> {
    val fieldNames = listOf("__typename", "betIndex", "betErrors")

    override fun d(reader: d_2, customScalarAdapters: A_2): BetError2 {
        var __typename: String? = null
        var betIndex: Int? = null
        var betErrors: List<BetError1>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> betIndex = b_2.b.d(reader, customScalarAdapters)
                // Each list entry is handed to FragmentRefAdapter2, which reads that entry's own
                // __typename and then the error fragment from the same entry.
                2 -> betErrors = b_2.a(
                    b_2.c(
                        FragmentRefAdapter2,
                        true
                    )
                ).a(reader, customScalarAdapters)
                else -> break
            }
        }
        return BetError2(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            betIndex = betIndex ?: f_2.s0(reader, "betIndex"),
            betErrors = betErrors ?: f_2.s0(reader, "betErrors")
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: BetError2
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("betIndex")
        b_2.b.i(writer, customScalarAdapters, value.betIndex)
        writer.p0("betErrors")
        // betErrors is written with the same FragmentRefAdapter2 chain used on read, so the
        // entries keep the same shape in both directions.
        b_2.a(
            b_2.c(
                FragmentRefAdapter2,
                true
            )
        ).c(writer, customScalarAdapters, value.betErrors)
    }
}
