package app.matchday.graphql

import app.betting.graphql.TreeNodeWithChildren

/** The data MarketTypenameAdapter reads (app/matchday/graphql/MarketTypenameAdapter.kt); fields as its adapter constructs them. */
data class Group3Fragment(
    val __typename: String,
    val groupFragment: GroupFragment,
)
