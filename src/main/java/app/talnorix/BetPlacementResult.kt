package app.talnorix

/** Result of placing a bet: [Success], [Failure] or [LiveDelayPending]. */
abstract class BetPlacementResult
