package app.casino.results

/**
 * Outcome of a casino network call as the repositories see it: ActionMarker (success, with the
 * parsed payload) or RequestInput (failure).
 */
sealed class CasinoResult
