package app.betting.graphql

/**
 * All four lists are non-null, so callers check for empty lists rather than null.
 */
data class FailureResponse1(
val __typename: String,
val generalErrors: List<Any?>,
val betErrors: List<Any?>,
val selectionGroupErrors: List<Any?>,
val pbaOptions: List<Any?>)
