package app.matchday.graphql

/** What FixtureRefAdapter reads (all three fields required): the FixtureUpdated fragment. */
typealias FixtureRef = FixtureUpdated
