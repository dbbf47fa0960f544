package app.domain.config3

/**
 * State of the casino remote configuration: CasinoConfigSuccess once loaded, ErrorState on failure.
 */
abstract class CasinoConfig2
