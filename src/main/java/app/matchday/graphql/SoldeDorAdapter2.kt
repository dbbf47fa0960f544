package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * Reads and writes a Bet2 whose four fields, __typename, groups, odds and presentationOdds, are
 * all required, with group entries handled by SelectionAdapter2 and presentationOdds by
 * OddsAdapter3.
 */
object SoldeDorAdapter2 : a_2<Bet2> {
    val RESPONSE_KEYS = listOf("__typename", "groups", "odds", "presentationOdds")
    override fun d(reader: d_2, customScalarAdapters: A_2): Bet2 {
        var __typename: String? = null
        var groups: List<SelectionsFragment.Group4?>? = null
        var odds: Any? = null
        var presentationOdds: PresentationOdds3? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                // Unlike MarketAdapter, only the entries are wrapped in b_2.b, not the list; the
                // list adapter is read with a here and written with c in i, instead of d and i.
                1 -> groups = b_2.a(b_2.b(b_2.c(SelectionAdapter2, false))).a(reader, customScalarAdapters)
                2 -> odds = b_2.d.d(reader, customScalarAdapters)
                // There is no b_2.b wrapper here, unlike OddsAdapter2; a missing key still reaches
                // the f_2.s0 fallback below.
                3 -> presentationOdds = b_2.c(OddsAdapter3, false).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each of the four fields still null after the loop goes to f_2.s0 together with its own
        // key name.
        return Bet2(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                groups = groups ?: f_2.s0(reader, "groups"),
                odds = odds ?: f_2.s0(reader, "odds"),
                presentationOdds = presentationOdds ?: f_2.s0(reader, "presentationOdds")
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Bet2) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("groups")
        b_2.a(b_2.b(b_2.c(SelectionAdapter2, false))).c(writer, customScalarAdapters, value.groups)
        writer.p0("odds")
        b_2.d.i(writer, customScalarAdapters, value.odds)
        writer.p0("presentationOdds")
        b_2.c(OddsAdapter3, false).i(writer, customScalarAdapters, value.presentationOdds)
    }
}
