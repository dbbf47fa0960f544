package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * Reads and writes an Odds2 from an object with __typename, odds and presentationOdds, handing the
 * nested presentationOdds object to OddsFormatAdapter.
 */
object OddsAdapter2 : a_2<Odds2> {
    val RESPONSE_KEYS = listOf("__typename", "odds", "presentationOdds")
    override fun d(reader: d_2, customScalarAdapters: A_2): Odds2 {
        var __typename: String? = null
        var odds: Any? = null
        var presentationOdds: PresentationOddsAlt? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                // odds is typed Any?, so whatever b_2.i returns is stored as it is.
                1 -> odds = b_2.i.d(reader, customScalarAdapters)
                // The b_2.b wrapper matches the nullable presentationOdds field; i builds the
                // identical chain so reads and writes agree.
                2 -> presentationOdds = b_2.b(b_2.c(OddsFormatAdapter, false)).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only a missing __typename goes to f_2.s0; odds and presentationOdds stay null when
        // absent.
        return Odds2(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                odds = odds,
                presentationOdds = presentationOdds
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Odds2) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("odds")
        b_2.i.i(writer, customScalarAdapters, value.odds)
        writer.p0("presentationOdds")
        b_2.b(b_2.c(OddsFormatAdapter, false)).i(writer, customScalarAdapters, value.presentationOdds)
    }
}
