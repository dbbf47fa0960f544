package app.casino.results

/**
 * A failed casino call; the failure's details are not passed on.
 */
class RequestInput : CasinoResult()
