package app.domain.bet

import app.domain.model2.DomainPresentationOdds
import app.layout3.Market

/**
 * One selection named by its fixture and selection IDs, with optional odds, presentation odds and
 * Market.
 */
data class DomainSupportedBetSelection(
    val fixtureId: String,
    val selectionId: String,
    val odds: Long?,
    val presentationOdds: DomainPresentationOdds?,
    val domainBetInfoData: Market?
)
