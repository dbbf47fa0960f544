/*
 * Wraps one FixtureWithTags for a fixture update, printed as OnFixtureUpdatedUpdate.
 */
package app.betting.graphql

data class FixtureUpdatedUpdate(
    val fixture: FixtureWithTags
) {
    override fun toString(): String = "OnFixtureUpdatedUpdate(fixture=$fixture)"
}
