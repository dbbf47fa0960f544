package app.matchday.graphql

// Properties keep the order used by equals, hashCode and toString; the public constructor uses its own argument order.
data class PageInfo(
    val typename: String,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
) {
    /**
     * Maps arguments by position. For example, hasNextPage is first here but third in the primary
     * constructor.
     */
    constructor(
        hasNextPage: Boolean,
        __typename: String,
        endCursor: String?,
        startCursor: String?,
        hasPreviousPage: Boolean
    ) : this(__typename, endCursor, hasNextPage, hasPreviousPage, startCursor)
}
