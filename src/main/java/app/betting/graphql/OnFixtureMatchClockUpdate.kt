package app.betting.graphql

import app.matchday.graphql.FixtureMatchClockFragment

/**
 * Update fixture match clock
 */
data class OnFixtureMatchClockUpdate(
    val fixtureMatchClockFragment: FixtureMatchClockFragment,
)
