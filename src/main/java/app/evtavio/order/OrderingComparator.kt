/*
 * Compares items through a lookup list whose meaning depends on kind; each branch casts both items
 * and the list to its own types, so a kind that does not match them throws ClassCastException.
 */
package app.evtavio.order

import app.domain2.DomainEventSelection
import app.matchday.graphql.CouponFixtureFragment
import app.matchday.graphql.CouponSelection
import domain.market.MarketLayout
import app.market.DomainMarketMapping

/**
 * Orders items against [order]. [kind] 0 sorts by mapped sort order, 1 by position in [order],
 * 2 by fixture start time and selection id, any other value puts items whose type is listed first.
 */
internal class OrderingComparator<T : Any>(
    private val order: List<Any?>,
    private val kind: Int
) : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(t: T, t2: T): Int = when (kind) {
        0 -> {
            // A layout with no matching mapping gets Int.MAX_VALUE, so unmapped layouts sort after
            // all mapped ones.
            val t1 = (order as List<DomainMarketMapping>).firstOrNull { it.specifierId == (t as MarketLayout).specifierId() }?.sortOrder ?: Int.MAX_VALUE
            val c2 = order.firstOrNull { it.specifierId == (t2 as MarketLayout).specifierId() }?.sortOrder ?: Int.MAX_VALUE
            t1.compareTo(c2)
        }
        1 -> {
            // indexOf gives -1 for an absent id, so unlisted layouts sort before listed ones.
            val t1 = order.indexOf((t as MarketLayout).specifierId()).compareTo(order.indexOf((t2 as MarketLayout).specifierId()))
            t1
        }
        2 -> {
            // Keys compare as text, start time then selection id; a missing fixture puts "null" in
            // the key.
            val t1: String = "${(order as List<CouponFixtureFragment>).firstOrNull { it.id == (t as CouponSelection).fixtureId }?.startDateTime}-${(t as CouponSelection).selectionId}"
            val c2: String = "${order.firstOrNull { it.id == (t2 as CouponSelection).fixtureId }?.startDateTime}-${(t2 as CouponSelection).selectionId}"
            t1.compareTo(c2)
        }
        else -> {
            // Arguments are swapped: if only t is listed, false.compareTo(true) is -1, so t comes
            // first.
            val t1 = order.contains((t2 as DomainEventSelection).type)
            val c2 = order.contains((t as DomainEventSelection).type)
            t1.compareTo(c2)
        }
    }
}
