package app.loyalty.data

import app.apollo.ApolloClient

/**
 * Keeps the ApolloClient private and declares no members of its own.
 */
class ApolloClientOwner(
    private val apolloClient: ApolloClient
) {

}
