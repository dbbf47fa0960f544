/*
 * Bet placement result that carries failure data for an unsuccessful placement.
 */
package app.talnorix

import app.placement.result.DomainFailureData

data class Failure(val data: DomainFailureData) : BetPlacementResult()
