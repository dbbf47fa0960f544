/*
 * Converts Odds between JSON and Kotlin: a required __typename, an odds value kept as Any?, and an
 * optional presentationOdds object parsed by OddsAdapter. Method d fills whichever of the three it
 * finds and calls f_2.s0 only when __typename is missing. Method i writes all three names in list
 * order, using the same adapters as on read.
 */
package app.graphql.adapter

import app.betting.graphql.Odds
import app.betting.graphql.PresentationOdds2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object SelectionOddsAdapter : a_2<Odds> {

    val fieldNames = listOf("__typename", "odds", "presentationOdds")
    override fun d(reader: d_2, customScalarAdapters: A_2): Odds {
        var __typename: String? = null
        // Typed Any?, so the value is held as read and passed to b_2.i again on write.
        var odds: Any? = null
        var presentationOdds: PresentationOdds2? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> odds = b_2.i.d(reader, customScalarAdapters)
                2 -> presentationOdds = b_2.b(b_2.c(OddsAdapter, false)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return Odds(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                odds = odds,
                presentationOdds = presentationOdds
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Odds) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("odds")
        b_2.i.i(writer, customScalarAdapters, value.odds)
        writer.p0("presentationOdds")
        b_2.b(b_2.c(OddsAdapter, false)).i(writer, customScalarAdapters, value.presentationOdds)
    }
}
