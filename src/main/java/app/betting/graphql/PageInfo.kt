/*
 * Holds a nullable end cursor and a flag for whether another page follows.
 */
package app.betting.graphql

data class PageInfo(
    val typeName: String,
    val endCursor: String?,
    val hasNextPage: Boolean,
)
