package app.betting.graphql

import app.matchday.graphql.GroupFragment

/**
 * Wraps the shared matchday fragment instead of copying its fields.
 */
data class Group3(
val __typename: String,
val groupFragment: GroupFragment) {
    // Reports the schema type name rather than the Kotlin class name.
    override fun toString(): String = "Group(__typename=$__typename, groupFragment=$groupFragment)"
}
