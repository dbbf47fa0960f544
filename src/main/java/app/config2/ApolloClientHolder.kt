package app.config2

import i4.b_2

/**
 * Wraps a b_2 instance as apolloClient and adds no behaviour.
 */
class ApolloClientHolder(
    val apolloClient: b_2
)
