package coupon2

/**
 * Only totalSelections is required; the other counts default to zero.
 */
data class CouponSelectionDetails(
    val totalSelections: Int,
    val sgpCount: Int = 0,
    val sgpPlusSelectionCount: Int = 0,
    val roundRobinDetails: RoundRobinDetails? = null
)
