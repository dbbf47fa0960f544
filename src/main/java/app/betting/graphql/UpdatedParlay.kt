package app.betting.graphql

import app.matchday.graphql.UpdatedUserParlayFragment

/** The data TypenameHolderAdapter reads (app/graphql/adapter/TypenameHolderAdapter.kt); fields as its adapter constructs them. */
data class UpdatedParlay(
    val __typename: String,
    val updatedUserParlayFragment: UpdatedUserParlayFragment,
)
