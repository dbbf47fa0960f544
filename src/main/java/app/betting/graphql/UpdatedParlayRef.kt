package app.betting.graphql

import app.matchday.graphql.UpdatedUserParlayFragment

/** The data TypenameWrapperAdapter5 reads (app/graphql/adapter/TypenameWrapperAdapter5.kt); fields as its adapter constructs them. */
data class UpdatedParlayRef(
    val __typename: String,
    val updatedUserParlayFragment: UpdatedUserParlayFragment,
)
