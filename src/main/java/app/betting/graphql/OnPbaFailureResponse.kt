/*
 * Holds four non-null lists of untyped, possibly null items, compared by value.
 */
package app.betting.graphql

data class OnPbaFailureResponse(
    val generalErrors: List<Any?>,
    val betErrors: List<Any?>,
    val selectionGroupErrors: List<Any?>,
    val pbaOptions: List<Any?>
)
