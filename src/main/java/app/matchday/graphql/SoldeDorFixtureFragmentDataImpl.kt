package app.matchday.graphql

/** The data SoldeDorFixtureDataAdapter reads (app/matchday/graphql/SoldeDorFixtureDataAdapter.kt); fields as its adapter constructs them. */
data class SoldeDorFixtureFragmentDataImpl(
    val __typename: String,
    val __fragment0: PresentationOddsFragment,
)
