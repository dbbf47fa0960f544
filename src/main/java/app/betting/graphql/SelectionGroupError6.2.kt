package app.betting.graphql

/**
 * selectionGroupIndex may be null, and the error list is untyped with nullable elements.
 */
data class SelectionGroupError6(
    val __typename: String,
    val selectionGroupIndex: Int?,
    val selectionGroupErrors: List<Any?>,
) {
    // The string form uses the GraphQL type name.
    override fun toString(): String =
        "SelectionGroupError(__typename=$__typename, selectionGroupIndex=$selectionGroupIndex, selectionGroupErrors=$selectionGroupErrors)"
}
