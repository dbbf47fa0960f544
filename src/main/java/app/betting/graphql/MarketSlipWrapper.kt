package app.betting.graphql

import app.matchday.graphql.MarketFragment

/** The data TypenameWithSelectionsAdapter reads (app/graphql/adapter/TypenameWithSelectionsAdapter.kt); fields as its adapter constructs them. */
data class MarketSlipWrapper(
    val marketFragment: MarketFragment,
    val typename: String,
)
