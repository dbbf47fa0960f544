/*
 * Pairs numeric odds with display forms, optionally keyed by market and selection.
 */
package app.domain.model2

data class DomainOdds(
    val marketId: String? = null,
    val selectionId: String? = null,
    val odds: Long?,
    val presentationOdds: DomainPresentationOdds?
)
