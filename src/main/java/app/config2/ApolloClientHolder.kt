package app.config2

import com.apollographql.apollo.ApolloClient

/**
 * Wraps an ApolloClient instance as apolloClient and adds no behaviour.
 */
class ApolloClientHolder(
    val apolloClient: ApolloClient
)
