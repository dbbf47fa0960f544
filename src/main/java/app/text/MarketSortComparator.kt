package app.text

import app.domain2.DomainEventSelection
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType

/**
 * Orders a market's selections ([type] 1: DomainEventSelection) by the sport's selection order
 * ([orderMap]: selection type, or its name, to position; types it lacks go last). When the sport
 * does not put the home side first ([homeFirst] false), home and away swap places. With neither (a sport
 * without configuration) they keep the server's order, as its participants do (MatchingFlagComparator).
 */
class MarketSortComparator(
    private val type: Int,
    private val orderMap: Map<*, Int>?,
    private val homeFirst: Boolean?,
) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        compareValues(position(first), position(second))

    private fun position(item: Any?): Int {
        if (type != 1 || (homeFirst == null && orderMap == null)) return 0
        var selectionType = (item as? DomainEventSelection)?.type ?: return Int.MAX_VALUE
        if (homeFirst == false) {
            selectionType = when (selectionType) {
                DomainSelectionType.HOME -> DomainSelectionType.AWAY
                DomainSelectionType.AWAY -> DomainSelectionType.HOME
                else -> selectionType
            }
        }
        return orderMap?.get(selectionType) ?: orderMap?.get(selectionType.name)
            ?: if (orderMap != null) Int.MAX_VALUE else selectionType.ordinal
    }
}
