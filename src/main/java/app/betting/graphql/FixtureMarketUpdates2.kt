/*
 * Carries a fixture update as a __typename and four nullable typed payloads, any of which may be
 * null.
 */
package app.betting.graphql

/**
 * toString reports the class as FixtureMarketUpdates, so logs will not show the trailing 2.
 */
data class FixtureMarketUpdates2(
    val __typename: String,
    val onFixtureScoreUpdate: FixtureScoreUpdate?,
    val onFixtureStatusUpdate: FixtureStatusUpdate?,
    val onFixtureTagsUpdate: FixtureTagsUpdate?,
    val onFixtureUpdatedUpdate: FixtureUpdatedUpdate?,
) {
    // Printed under the name of its GraphQL selection set.
    override fun toString(): String =
        "FixtureMarketUpdates(__typename=$__typename, onFixtureScoreUpdate=$onFixtureScoreUpdate" +
            ", onFixtureStatusUpdate=$onFixtureStatusUpdate, onFixtureTagsUpdate=$onFixtureTagsUpdate" +
            ", onFixtureUpdatedUpdate=$onFixtureUpdatedUpdate)"
}
