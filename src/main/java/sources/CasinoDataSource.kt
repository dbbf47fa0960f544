package sources

/**
 * A casino data source over the player's recent searches (CasinoDataSourceAdapter).
 */
interface CasinoDataSource
