/*
 * Carries the fixture tags from a tags update, printed as OnFixtureTagsUpdate.
 */
package app.betting.graphql

data class FixtureTagsUpdate(
    val fixtureTags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag>
) {
    override fun toString(): String = "OnFixtureTagsUpdate(fixtureTags=$fixtureTags)"
}
