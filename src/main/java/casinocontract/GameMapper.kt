package casinocontract

/**
 * Supertype of casino3.CasinoGameMapper (the casino's configuration-to-view mapping); callers use the class
 * itself, through CasinoConfigurationProvider.
 */
interface GameMapper
