package app.betting.graphql

/**
 * marketUpdates is non-nullable, so this data always carries it.
 */
data class Data(
  val marketUpdates: MarketUpdates,
) : j4.V_2

/** The name the callers use for Data. */
typealias MarketUpdatesData = Data
