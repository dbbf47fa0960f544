/*
 * Attaches presentation odds to each bet of a coupon, then refreshes selection labels and market
 * criteria from pending selections. The first pass builds a key for each bet from its type and
 * sorted selection ids and looks it up in the OddsUpdateManager's oddsBySelectionId map. The
 * second pass merges labels for SINGLE, MULTI, SGP and COMBINED bets and leaves every other bet
 * unchanged. pendingSelections is shared state: the merge reads it, and it is emptied at the end
 * of each applyOddsUpdates call.
 */
package jalvedor.odds

import coupon2.BetSelection
import app.coupon.CouponData
import app.layout3.SameGameParlay as SameGameParlaySelectionSource
import app.layout3.SimpleSelection
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType

class CouponOddsApplier(private val oddsUpdateManager: OddsUpdateManager) {

    /**
     * Mixed list: mergeSelections uses only the SameGameParlay-source and SimpleSelection entries
     * and ignores anything else.
     */
    val pendingSelections = mutableListOf<Any>()

    fun applyOddsUpdates(coupon: CouponData): CouponData {
        var updated = CouponData.withBets(
            coupon,
            bets = coupon.bets.map { bet ->
                val zalrovexItemType = when (bet.domainBetType) {
                    // SINGLE and MULTI both map to SIMPLE, so both build keys with the same type
                    // prefix.
                    DomainBetType.SINGLE, DomainBetType.MULTI -> ZalrovexItemType.SIMPLE
                    DomainBetType.SGP -> ZalrovexItemType.SGP
                    DomainBetType.COMBINED -> ZalrovexItemType.COMBINED
                    DomainBetType.SPECIAL -> ZalrovexItemType.SPECIAL
                    null -> null
                    else -> null
                }
                // Example: an SGP bet with ids "b 2" and "a1" sorts them to a1, b 2 and yields the
                // key "SGP-a1-b2". Sorting makes the key independent of selection order.
                val selectionIds = bet.selections.map { it.selectionId.orEmpty() }
                // key is "<type>-" followed by the sorted selection ids joined by "-", without spaces
                val selectionId = selectionIds.sorted()
                    .joinToString("-", prefix = "${zalrovexItemType?.name}-")
                    .replace(" ", "")
                // A key with no entry gives null, which replaces any earlier presentation odds; a
                // bet without couponCardData keeps it null.
                val presentationOdds = oddsUpdateManager.oddsBySelectionId[selectionId]
                bet.copy(
                    couponCardData = bet.couponCardData?.copy(
                        presentationOdds = presentationOdds
                    )
                )
            }
        )
        val pendingUpdated = updated.bets.map { bet ->
            when (bet.domainBetType) {
                DomainBetType.SINGLE, DomainBetType.MULTI -> {
                    bet.copy(selections = mergeSelections(bet.selections))
                }

                DomainBetType.SGP -> {
                    bet.copy(selections = mergeSelections(bet.selections))
                }

                DomainBetType.COMBINED -> {
                    bet.copy(selections = mergeSelections(bet.selections))
                }

                DomainBetType.SPECIAL, null -> bet
                else -> bet
            }
        }
        // Emptied only after the merge, so each pending selection is applied by one call and later
        // calls see only entries added afterwards.
        pendingSelections.clear()
        updated = CouponData.withBets(updated, pendingUpdated)
        return updated
    }

    /**
     * Returns a list of the same size and order. A SimpleSelection match wins over a same-game
     * parlay match, and unmatched selections come back unchanged. When ids repeat in
     * pendingSelections, the last entry wins because of associateBy.
     */
    private fun mergeSelections(list: List<BetSelection>): List<BetSelection> {
        // refresh selection labels and market criteria from the pending simple and same-game parlay selections
        val mappedSgpSelections = pendingSelections
            .mapNotNull { it as? SameGameParlaySelectionSource }
            .flatMap { it.selections }
            .associateBy { it.selectionId }
        val mappedSimpleSelections = pendingSelections
            .mapNotNull { it as? SimpleSelection }
            .associateBy { it.selectionId }
        val updated = list.map { selection: BetSelection ->
            var updatedSelection = selection
            val matchingSimple = mappedSimpleSelections[selection.selectionId]
            if (matchingSimple != null) {
                updatedSelection = selection.copy(
                    selectionName = matchingSimple.selectionLabel.orEmpty(),
                    market = selection.market.copy(criterion = matchingSimple.marketLabel.orEmpty())
                )
            } else {
                val matchingSgp = mappedSgpSelections[selection.selectionId]
                if (matchingSgp != null) {
                    updatedSelection = selection.copy(
                        selectionName = matchingSgp.selectionLabel.orEmpty(),
                        market = selection.market.copy(criterion = matchingSgp.marketLabel.orEmpty())
                    )
                }
            }
            updatedSelection
        }
        return updated
    }
}
