/*
 * An Apollo Subscription.Data root whose single field, fixtureUpdates, is never null.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Subscription

data class FixtureUpdatesData(
    val fixtureUpdates: FixtureUpdates,
) : Subscription.Data {
    override fun toString(): String = "Data(fixtureUpdates=${fixtureUpdates})"
}
