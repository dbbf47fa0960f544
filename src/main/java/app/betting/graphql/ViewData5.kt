package app.betting.graphql

/** The data ViewAdapter reads (app/graphql/adapter/ViewAdapter.kt); fields as its adapter constructs them. */
data class ViewData5(
    val view: ViewWithFixtureSearch,
) : com.apollographql.apollo.api.Query.Data
