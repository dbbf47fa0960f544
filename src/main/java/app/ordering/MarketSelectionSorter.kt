/*
 * Orders a market's selections and its columns. For selections, the comparator is chosen from the
 * first selection's market type. For columns, it is chosen from the sport's
 * reverseParticipantOrder flag, which resolveSortFlag looks up and negates.
 */
package app.ordering

import app.domain2.DomainEventSelection
import app.sorting.OrderComparator
import app.sports.SportsConfigLookup
import app.text.MarketSortComparator

class MarketSelectionSorter (
    private val sportsConfigProvider: SportsConfigLookup
) {

    fun sortSelections(
        template: String?,
        orderMap: LinkedHashMap<*, Int>?,
        selections: ArrayList<DomainEventSelection>
    ): List<DomainEventSelection> {
        // An empty list, or a first selection with no market type, comes back unsorted as the same
        // list instance.
        val first = selections.firstOrNull() ?: return selections
        val marketType = first.marketType ?: return selections
        // Market types are matched by their position in DomainMarketType
        return when (marketType.ordinal) {
            // Only the first selection's market type picks the comparator for the whole list, and
            // ordinals 14 and 28 share one.
            14,
            28 -> selections.sortedWith(OrderComparator(15))

            25 -> selections.sortedWith(OrderComparator(16))

            else -> selections.sortedWith(
                MarketSortComparator(1, orderMap, resolveSortFlag(template))
            )
        }
    }

    fun sortColumns(template: String?, columns: ArrayList<Any?>): List<Any?> {
        // With no config or flag, the columns come back unchanged. With reverseParticipantOrder
        // false, reverse is true and the first comparator applies.
        val reverse = resolveSortFlag(template) ?: return columns
        return if (reverse) {
            columns.sortedWith(OrderComparator(18))
        } else {
            columns.sortedWith(OrderComparator(17))
        }
    }

    /**
     * Gives the negation of reverseParticipantOrder, so true yields false. It gives null when the
     * config, UI config or flag is missing.
     */
    fun resolveSortFlag(template: String?): Boolean? =
        sportsConfigProvider.getSportsConfig(template)?.uiConfig?.reverseParticipantOrder?.not()
}
