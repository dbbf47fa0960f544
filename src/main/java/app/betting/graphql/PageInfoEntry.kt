package app.betting.graphql

/**
 * Both cursors may be null, while hasNextPage and hasPreviousPage are always present. Prints as
 * PageInfo.
 */
data class PageInfoEntry(
    val __typename: String,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
) {
    // Printed under the name of its GraphQL selection set.
    override fun toString(): String =
        "PageInfo(__typename=$__typename, endCursor=$endCursor, hasNextPage=$hasNextPage" +
            ", hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
}
