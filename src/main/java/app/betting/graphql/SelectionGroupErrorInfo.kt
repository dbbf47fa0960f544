package app.betting.graphql

/** The data SelectionGroupResultAdapter reads (app/graphql/adapter/SelectionGroupResultAdapter.kt); fields as its adapter constructs them. */
data class SelectionGroupErrorInfo(
    val typename: String,
    val selectionGroupIndex: Int?,
    val selectionGroupErrors: List<CouponBettingError>,
)
