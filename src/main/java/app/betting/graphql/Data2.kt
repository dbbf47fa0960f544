/*
 * Wraps a subscription payload of fixture market updates; toString prints the name Data, not
 * Data2.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Subscription

data class Data2(
    public val fixtureMarketUpdates: FixtureMarketUpdates3,
) : Subscription.Data {
    override fun toString(): String = "Data(fixtureMarketUpdates=" + fixtureMarketUpdates + ")"
}
