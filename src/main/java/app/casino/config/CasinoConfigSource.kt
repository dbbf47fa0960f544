package app.casino.config

/**
 * The casino config service client (CasinoConfigRepository).
 */
interface CasinoConfigSource
