/*
 * Converts a Bet3 to and from a response object with __typename, groups, odds and
 * presentationOdds. Each group element goes through SelectionGroupAdapter2 and presentationOdds
 * goes through OddsFormatsAdapter, while odds is kept as an untyped Any? value.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object GroupedOddsAdapter : a_2<Bet3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "groups", "odds", "presentationOdds")
    override fun d(reader: d_2, customScalarAdapters: A_2): Bet3 {
        var typename: String? = null
        var groups_: List<SelectionGroup?>? = null
        var odds_: Any? = null
        var presentationOdds: PresentationOddsAlt2? = null
        while (true) {
            // Each field is matched by its index in RESPONSE_NAMES rather than by position in the
            // object. For example, a groups key yields 1 wherever it appears.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> groups_ = b_2.a(b_2.b(b_2.c(SelectionGroupAdapter2, false))).a(reader, customScalarAdapters)
                2 -> odds_ = b_2.i.d(reader, customScalarAdapters)
                3 -> presentationOdds = b_2.b(b_2.c(OddsFormatsAdapter, false)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // typename and groups are required and fall back to f_2.s0 with the field name if the loop
        // never set them. odds and presentationOdds may stay null.
        return Bet3(
            typename = typename ?: f_2.s0(reader, "__typename"),
            groups = groups_ ?: f_2.s0(reader, "groups"),
            odds = odds_,
            presentationOdds = presentationOdds
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: Bet3
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("groups")
        b_2.a(b_2.b(b_2.c(SelectionGroupAdapter2, false))).c(writer, customScalarAdapters, value.groups)
        writer.p0("odds")
        b_2.i.i(writer, customScalarAdapters, value.odds)
        writer.p0("presentationOdds")
        b_2.b(b_2.c(OddsFormatsAdapter, false)).i(writer, customScalarAdapters, value.presentationOdds)
    }
}
