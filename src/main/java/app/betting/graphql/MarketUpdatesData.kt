package app.betting.graphql

import com.apollographql.apollo.api.Subscription

/**
 * marketUpdates is non-nullable, so this data always carries it.
 */
data class Data(
  val marketUpdates: MarketUpdates,
) : Subscription.Data

/** The name the callers use for Data. */
typealias MarketUpdatesData = Data
