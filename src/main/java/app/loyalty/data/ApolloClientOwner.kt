/*
 * Holds one Apollo client on its own, with no tenant header helper.
 */
package app.loyalty.data

import com.apollographql.apollo.ApolloClient

class ApolloClientOwner(
    val apolloClient: ApolloClient
) {

}
