package app.sorting

import app.domain2.DomainEventSelection
import app.layout3.SelectionGridColumn
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType

/**
 * The fixed selection orders MarketSelectionSorter picks by number (R8 had merged them into one
 * comparator class): 15 and 16 order a market's selections by their type (home, draw, away, over,
 * under ... as DomainSelectionType lists them); 17 orders grid columns away side first, 18 home side
 * first (the draw stays in the middle); a column goes by its first selection's type. Elements
 * without a selection type keep their order.
 */
class OrderComparator(private val type: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (type) {
        17 -> compareValues(rank(selectionType(second)), rank(selectionType(first)))
        else -> compareValues(rank(selectionType(first)), rank(selectionType(second)))
    }

    private fun rank(type: DomainSelectionType?): Int = type?.ordinal ?: Int.MAX_VALUE

    private fun selectionType(item: Any?): DomainSelectionType? = when (item) {
        is DomainEventSelection -> item.type
        is SelectionGridColumn -> item.selections.firstOrNull()?.type
        else -> null
    }
}
