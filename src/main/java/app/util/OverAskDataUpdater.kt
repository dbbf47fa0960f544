package app.util

import app.coupon.CouponData
import app.history.DomainHistoryConnection
import app.history.DomainHistoryEdge
import coupon2.BetData

/**
 * Base of the coupon-history updaters (BetOutcomeUpdater, BetLegsUpdater): each applies its updates,
 * keyed by bet or coupon reference, to one bet. The class of this name in OverAskData.kt is R8's merge
 * of this base with outlined library helpers that nothing calls.
 */
abstract class OverAskData<T> {

    abstract fun updateNode(bet: BetData, updates: Map<String, T>): BetData

    open fun update(
        edges: DomainHistoryConnection?,
        updates: Map<String, *>
    ): DomainHistoryConnection? {
        // A null connection stays null. Cursors and pageInfo are kept, and every bet of every node
        // goes through updateNode.
        if (edges == null) return null
        @Suppress("UNCHECKED_CAST")
        val typedUpdates = updates as Map<String, T>
        val updated = edges.edges.map { edge ->
            val node = edge.node
            val updatedNode = CouponData.withBets(node, node.bets.map {
                updateNode(it, typedUpdates)
            })

            DomainHistoryEdge(
                cursor = edge.cursor,
                node = updatedNode
            )
        }

        return DomainHistoryConnection(edges = updated, pageInfo = edges.pageInfo)
    }
}
