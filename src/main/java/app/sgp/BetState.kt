package app.sgp

/**
 * What the over-ask holder shows: nothing (EmptyState), the full over-ask offer (FullBet) or the
 * approval status of bets sent to the trader (FixedBet).
 */
abstract class BetState
