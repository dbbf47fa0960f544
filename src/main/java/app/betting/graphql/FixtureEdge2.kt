package app.betting.graphql

import app.matchday.graphql.FixtureConnection

/** The data ResultTypeAdapter reads (app/graphql/adapter/ResultTypeAdapter.kt); fields as its adapter constructs them. */
data class FixtureEdge2(
    val __typename: String,
    val fixtureConnectionFragment: FixtureConnection,
)
