package app.betting.graphql

import app.matchday.graphql.GroupFragment

/** The data TypenameWithPayloadAdapter reads (app/graphql/adapter/TypenameWithPayloadAdapter.kt); fields as its adapter constructs them. */
data class MarketGroupRef(
    val typename: String,
    val groupFragment: GroupFragment,
)
