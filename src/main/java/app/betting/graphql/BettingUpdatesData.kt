/*
 * Root Apollo subscription data wrapping one non-null BettingUpdates; toString labels it Data.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Subscription

data class BettingUpdatesData(
    val bettingUpdates: BettingUpdates
) : Subscription.Data {
    override fun toString(): String {
        return "Data(bettingUpdates=$bettingUpdates)"
    }
}
