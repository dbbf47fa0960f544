package app.betting.graphql

/**
 * All four lists are required; their elements are untyped and need casting.
 */
data class FailureResponse3(val __typename: String, val generalErrors: List<Any?>, val betErrors: List<Any?>, val selectionGroupErrors: List<Any?>, val pbaOptions: List<Any?>)
