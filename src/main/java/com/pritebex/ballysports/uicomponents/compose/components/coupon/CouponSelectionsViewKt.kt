/*
 * Draws a bet's selections on a coupon, choosing between straight items and parlay layouts by bet
 * type. Every select callback passes the selection's fixture id to onClick. The fixture grouping
 * is built before the null check, so it is computed even when nothing is drawn. Only cases 4 and 5
 * read it.
 */
package com.pritebex.ballysports.uicomponents.compose.components.coupon

import androidx.compose.runtime.Composable
import app.obnetro.BetTypeMapping
import coupon2.BetData
import coupon2.BetSelection
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.views.coupon.CouponParlayLayout
import com.pritebex.ballysports.uicomponents.compose.views.coupon.CouponStraightBetItem

@Composable
fun CouponSelectionsView(type: DomainBetType?, bet: BetData, oddsFormat: OddsFormatOptions, onClick: (String) -> Unit = {}) {
    // Selections of the fixtures with the most selections in the bet come first (stable: ties keep their order).
    val list = bet.selections.sortedByDescending { selection -> bet.selections.count { it.fixture.id == selection.fixture.id } };
    // Sorted selections grouped by fixture, keeping their order
    val mutableMap = mutableMapOf<String, MutableList<BetSelection>>();
    // The sorted order sets the map's insertion order, so the largest group comes first. For
    // example, A1, B1, A2 (fixtures A and B) sorts to A1, A2, B1, giving A=[A1, A2] then B=[B1].
    for (element in list) {
        val fixtureId = element.fixture.id;
        val mutableList = mutableMap[fixtureId];
        if (mutableList == null) {
            val mutableList2 = mutableListOf<BetSelection>();
            mutableList2.add(element);
            mutableMap.put(fixtureId, mutableList2);
        } else {
            mutableList.add(element);
        }
    }
    // A null type draws nothing.
    if (type == null) {
        return;
    }
    // The type's ordinal is looked up in BetTypeMapping to get a case number, and any value other
    // than 1 to 5 draws nothing.
    when (BetTypeMapping.`$EnumSwitchMapping$0`[type.ordinal]) {
        1 -> {
            // Only the first selection is shown, and first() throws if the bet has no selections.
            CouponStraightBetItem(selection = bet.selections.first(), oddsFormat = oddsFormat, onSelect = { onClick(it.fixture.id) });
            return;
        }
        2, 3 -> {
            // The whole unsorted selection list goes into one parlay layout along with the type.
            CouponParlayLayout(bet.selections, oddsFormat, type) { onClick(it.fixture.id) };
            return;
        }
        4, 5 -> {
            // One straight item per single-selection fixture, a parlay layout for fixtures with several
            for (entry in mutableMap.entries) {
                val selections = entry.value;
                // Every grouped list is created holding one element, so one of these two branches
                // always runs.
                if (selections.size == 1) {
                    for (betSelection in selections) {
                        CouponStraightBetItem(selection = betSelection, oddsFormat = oddsFormat, onSelect = { onClick(it.fixture.id) });
                    }
                } else if (selections.size > 1) {
                    CouponParlayLayout(selections, oddsFormat, type) { onClick(it.fixture.id) };
                }
            }
            return;
        }
        else -> {
            return;
        }
    }
}
