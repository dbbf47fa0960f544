package app.betting.graphql

/** The data GroupListAdapter reads (app/graphql/adapter/GroupListAdapter.kt); fields as its adapter constructs them. */
data class ReferenceData(
    val __typename: String,
    val groups: List<RefDataFragmentWrapper?>?,
)
