/*
 * Holds the userParlayDirectUpdates payload as Apollo subscription data, and toString prints it
 * under the name Data.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Subscription

data class Data4(
    val userParlayDirectUpdates: UserParlayDirectUpdates
) : Subscription.Data {
    override fun toString(): String {
        return "Data(userParlayDirectUpdates=$userParlayDirectUpdates)"
    }
}
