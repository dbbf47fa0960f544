package app.betting.graphql

import app.matchday.graphql.GroupFragment

/** The data TypenameNodeAdapter reads (app/graphql/adapter/TypenameNodeAdapter.kt); fields as its adapter constructs them. */
data class MarketGroupHolder(
    val __typename: String,
    val groupFragment: GroupFragment,
)
