/*
 * Wraps the non-null fixtureMarketUpdates payload as Apollo Subscription.Data, the data object of
 * a subscription response; equality and hashCode delegate entirely to that single payload.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Subscription

class FixtureMarketUpdatesData2(val fixtureMarketUpdates: FixtureMarketUpdates3) :
    Subscription.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixtureMarketUpdatesData2) return false
        if (fixtureMarketUpdates != other.fixtureMarketUpdates) return false
        return true
    }

    override fun hashCode(): Int {
        return fixtureMarketUpdates.hashCode()
    }

    override fun toString(): String {
        return "Data(fixtureMarketUpdates=$fixtureMarketUpdates)"
    }
}
