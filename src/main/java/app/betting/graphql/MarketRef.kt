package app.betting.graphql

import app.matchday.graphql.MarketFragment

/** The data TypenameWithSelectionAdapter reads (app/graphql/adapter/TypenameWithSelectionAdapter.kt); fields as its adapter constructs them. */
data class MarketRef(
    val marketFragment: MarketFragment,
    val typename: String,
)
