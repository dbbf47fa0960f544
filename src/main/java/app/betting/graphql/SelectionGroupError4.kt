package app.betting.graphql

/**
 * selectionGroupIndex may be null. The error list is required but may hold null entries.
 */
data class SelectionGroupError8(
  val __typename: String,
  val selectionGroupIndex: Int?,
  val selectionGroupErrors: List<CouponBettingErrorGroup>,
)

/** The name the callers use for SelectionGroupError8. */
typealias SelectionGroupError4 = SelectionGroupError8
