/*
 * Converts a GraphQL coupon history page into a domain history connection, passing each edge node
 * through the injected coupon mapper and copying the page info field by field.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.betting.graphql.CouponHistory
import app.jalvedor.prepacks.CouponSelectionMapper as BetHistoryCouponMapper
import app.domain.model2.DomainPageInfo
import app.history.DomainHistoryConnection
import app.history.DomainHistoryEdge

class CouponHistoryMapper(
    private val betHistoryCouponMapper: BetHistoryCouponMapper,
) {

    fun map(input: CouponHistory): DomainHistoryConnection {
        // A null edges list gives an empty list, and missing page info stays null.
        return DomainHistoryConnection(
            edges = input.edges
                .orEmpty()
                .mapNotNull { edge ->
                    if (edge == null) return@mapNotNull null
                    // Null edges, and edges whose node maps to null, are dropped, so the output
                    // can be shorter than the input.
                    val bet = betHistoryCouponMapper
                        .map(edge.node)
                        ?: return@mapNotNull null
                    DomainHistoryEdge(edge.cursor, bet)
                },
            pageInfo = input.pageInfo?.let { pageInfo ->
                DomainPageInfo(
                    pageInfo.endCursor,
                    pageInfo.hasNextPage
                )
            }
        )
    }
}
