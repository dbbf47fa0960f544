/*
 * Cursor paging state for a list. Either cursor may be null, while the next-page and previous-page
 * flags are always present.
 */
package app.betting.graphql

data class PageInfo2(
    val typename: String,
    val startCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val endCursor: String?
) {
    override fun toString(): String =
        "PageInfo(__typename=$typename, startCursor=$startCursor, hasNextPage=$hasNextPage, " +
            "hasPreviousPage=$hasPreviousPage, endCursor=$endCursor)"
}
