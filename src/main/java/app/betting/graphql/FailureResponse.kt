package app.betting.graphql

/**
 * Same fields as FailureResponse3, but instances of the two never compare equal.
 */
data class FailureResponse(val __typename: String, val generalErrors: List<Any?>, val betErrors: List<Any?>, val selectionGroupErrors: List<Any?>, val pbaOptions: List<Any?>)
