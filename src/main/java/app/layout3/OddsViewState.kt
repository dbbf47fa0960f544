/*
 * Pairs raw odds as a Long with presentation odds, and either may be null.
 */
package app.layout3

import app.domain.model2.DomainPresentationOdds

data class OddsViewState(
    val odds: Long?,
    val presentationOdds: DomainPresentationOdds?
)
