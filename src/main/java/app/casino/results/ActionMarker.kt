package app.casino.results

/**
 * A successful casino call; payload is the parsed response body.
 */
class ActionMarker(val payload: Any?) : CasinoResult()
