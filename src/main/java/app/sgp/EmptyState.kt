package app.sgp

/** No over-ask to show. */
object EmptyState : BetState()
