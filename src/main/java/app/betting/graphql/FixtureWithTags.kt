package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus

/**
 * tags is untyped and may be null; toString prints the name Fixture.
 */
data class FixtureWithTags(
    val __typename: String,
    val tags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag?>?,
    val status: FixtureStatus,
) {
    // Printed under the name of its GraphQL selection set.
    override fun toString(): String =
        "Fixture(__typename=$__typename, tags=$tags, status=$status)"
}
