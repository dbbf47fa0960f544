/*
 * Carries a fixture id and its list of FixtureTag values. Instances compare by all three fields,
 * and hashCode is built from the same fields so it agrees with equals.
 */
package app.matchday.graphql

import com.apollographql.apollo.api.Fragment

class FixtureTagsFragment(
    val __typename: String,
    val fixtureId: String,
    val fixtureTags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag>
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FixtureTagsFragment) return false
        if (__typename != other.__typename) return false
        if (fixtureId != other.fixtureId) return false
        // List equality compares elements in order, so the same tags in a different order make two
        // fragments unequal.
        if (fixtureTags != other.fixtureTags) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + fixtureId.hashCode()
        result = 31 * result + fixtureTags.hashCode()
        return result
    }

    override fun toString(): String =
        "FixtureTagsFragment(__typename=${__typename}, fixtureId=${fixtureId}, fixtureTags=${fixtureTags})"
}
