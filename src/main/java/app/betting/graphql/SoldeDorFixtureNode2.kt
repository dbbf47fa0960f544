package app.betting.graphql

import app.matchday.graphql.SoldeDorFixtureFragment

/** The data SimpleFixtureAdapter reads (app/graphql/adapter/SimpleFixtureAdapter.kt); fields as its adapter constructs them. */
data class SoldeDorFixtureNode2(
    val __typename: String,
    val soldeDorFixtureFragment: SoldeDorFixtureFragment?,
)
