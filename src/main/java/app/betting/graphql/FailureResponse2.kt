package app.betting.graphql

/**
 * Same fields as FailureResponse1, and all lists are non-null.
 */
data class FailureResponse2(
    val __typename: String,
    val generalErrors: List<Any?>,
    val betErrors: List<Any?>,
    val selectionGroupErrors: List<Any?>,
    val pbaOptions: List<Any?>,
)
