/*
 * Immutable value holding a bet's selection group indices, its errors and optional odds.
 */
package app.domain.bet

import app.domain.model2.DomainPresentationOdds

data class DomainBet(
    val selectionGroupIndices: List<Int>,
    val errors: List<DomainError>,
    val odds: Long?,
    val presentationOdds: DomainPresentationOdds?
)
