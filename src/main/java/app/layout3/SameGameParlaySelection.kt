/*
 * Holds one parlay leg's market label, selection id, selection label and status, each of which may
 * be null.
 */
package app.layout3

import com.pritebex.ballysports.models.enums.market.DomainMarketStatus

data class SameGameParlaySelection(
    val marketLabel: String?,
    val selectionId: String?,
    val selectionLabel: String?,
    val status: DomainMarketStatus?
)
