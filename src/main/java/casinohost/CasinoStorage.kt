package casinohost

/**
 * Supplied by the host app: the casino's key-value storage (DataStoreProvider, which holds the app DataStore).
 */
interface CasinoStorage
