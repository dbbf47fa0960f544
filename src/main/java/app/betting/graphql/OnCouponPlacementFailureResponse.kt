package app.betting.graphql

/**
 * Every list is non-null, but each element is untyped and may be null.
 */
data class OnCouponPlacementFailureResponse(
    val generalErrors: List<Any?>,
    val betErrors: List<Any?>,
    val selectionGroupErrors: List<Any?>,
    val pbaOptions: List<Any?>
)
