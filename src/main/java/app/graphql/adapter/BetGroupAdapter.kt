/*
 * Converts a BetGroup to and from a response object. d walks the keys in RESPONSE_NAMES, turns
 * betGroupType into an enum entry and hands the bets, selectionGroups, selections, errors and
 * specials lists to their own BetGroup element adapters. i writes the same seven fields in the
 * same order. Each list field is wrapped identically in d and i, so a change to one wrapper must
 * be mirrored in the other.
 */
package app.graphql.adapter

import app.betting.graphql.BetGroup
import app.betting.graphql.Bet6 as BetSelection3
import app.betting.graphql.Selection2
import app.betting.graphql.BetError3 as BettingError2
import app.betting.graphql.SelectionGroup2 as SelectionGroupResult2
import app.betting.graphql.SpecialBetGroup as SpecialBetIndices
import com.pritebex.ballysports.datastore.cyvatra.type.BetGroupType
import com.bumptech.glide.f_2
import app.flow.I_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object BetGroupAdapter : a_2<BetGroup> {

    override fun d(reader: d_2, customScalarAdapters: A_2): BetGroup {
        var __typename: String? = null
        var betGroupType: BetGroupType? = null
        var bets: List<BetSelection3>? = null
        var selectionGroups: List<SelectionGroupResult2>? = null
        var selections: List<app.matchday.graphql.BetSelectionFragment>? = null
        var errors: List<BettingError2>? = null
        var specials: List<SpecialBetIndices?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> {
                    // The raw string is compared with every entry's rawValue using find, so the
                    // first entry whose rawValue is equal wins.
                    val rawValue = I_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Raw values this client does not know fall back to UNKNOWN__
                    betGroupType = BetGroupType.entries.find {
                        it.rawValue == rawValue
                    } ?: BetGroupType.UNKNOWN__
                }
                2 -> bets = b_2.a(b_2.c(BetGroupBetAdapter, false)).a(reader, customScalarAdapters)
                3 -> selectionGroups = b_2.a(b_2.c(BetGroupSelectionGroupAdapter, false)).a(reader, customScalarAdapters)
                // selections passes true to b_2.c while the other list fields pass false. i passes
                // the same flags, and keeping each pair matched keeps both directions consistent.
                4 -> selections = b_2.a(b_2.c(BetGroupSelectionAdapter, true)).a(reader, customScalarAdapters)
                5 -> errors = b_2.a(b_2.c(BetGroupErrorAdapter, false)).a(reader, customScalarAdapters)
                // specials uses a deeper wrapper that yields the List<SpecialBetIndices?>? type,
                // and it is the only list here whose absence is allowed.
                6 -> specials  = b_2.b(b_2.a(b_2.b(b_2.c(BetGroupSpecialAdapter, false)))).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field except specials falls back to f_2.s0 with its response name when unset.
        // specials stays null if its key never appeared.
        return BetGroup(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            betGroupType = betGroupType ?: f_2.s0(reader, "betGroupType"),
            bets = bets ?: f_2.s0(reader, "bets"),
            selectionGroups = selectionGroups ?: f_2.s0(reader, "selectionGroups"),
            selections = selections ?: f_2.s0(reader, "selections"),
            errors = errors ?: f_2.s0(reader, "errors"),
            specials = specials
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2,  value: BetGroup) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)

        writer.p0("betGroupType")
        // The enum is written by its rawValue, so a value read as UNKNOWN__ is written back as
        // UNKNOWN__'s rawValue, not as the string originally received.
        writer.value(value.betGroupType.rawValue)
        writer.p0("bets")
        b_2.a(b_2.c(BetGroupBetAdapter, false)).c(writer, customScalarAdapters, value.bets)
        writer.p0("selectionGroups")
        b_2.a(b_2.c(BetGroupSelectionGroupAdapter, false)).c(writer, customScalarAdapters, value.selectionGroups)
        writer.p0("selections")
        b_2.a(b_2.c(BetGroupSelectionAdapter, true)).c(writer, customScalarAdapters, value.selections)
        writer.p0("errors")
        b_2.a(b_2.c(BetGroupErrorAdapter, false)).c(writer, customScalarAdapters, value.errors)
        writer.p0("specials")
        b_2.b(b_2.a(b_2.b(b_2.c(BetGroupSpecialAdapter, false)))).i(writer, customScalarAdapters, value.specials)
    }

    val RESPONSE_NAMES = listOf("__typename", "betGroupType", "bets", "selectionGroups", "selections", "errors", "specials")
}
