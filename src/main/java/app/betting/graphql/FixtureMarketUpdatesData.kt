/*
 * Subscription result data holding one fixtureMarketUpdates value; toString labels it Data.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Subscription

data class FixtureMarketUpdatesData(
  val fixtureMarketUpdates: FixtureMarketUpdates
) : Subscription.Data {

  override fun toString(): String {
    return "Data(fixtureMarketUpdates=" + fixtureMarketUpdates + ")"
  }
}
