package app.betting.graphql

/**
 * path is nullable, so callers must handle a group that has none.
 */
data class Group6(
    val __typename: String,
    val path: String?,
) {
    // The string form uses the GraphQL type name.
    override fun toString(): String = "Group(__typename=$__typename, path=$path)"
}
