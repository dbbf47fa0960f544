package app.betting.graphql

import app.betting.graphql.TreeNodeWithChildren

/** The data TypenameNodeAdapter reads (app/graphql/adapter/TypenameNodeAdapter.kt); fields as its adapter constructs them. */
data class MarketGroupHolder(
    val __typename: String,
    val groupFragment: TreeNodeWithChildren,
)
