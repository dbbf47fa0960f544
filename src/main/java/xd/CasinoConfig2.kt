package xd

/**
 * Mapped casino configuration (Success).
 */
abstract class CasinoConfig2
