package coupon2

/**
 * Only totalSelections is required; the other counts default to zero.
 */
data class CouponSelectionDetails(
    val totalSelections: Int,
    val sgpCount: Int = 0,
    val sgpPlusSelectionCount: Int = 0,
    val roundRobinDetails: RoundRobinDetails? = null
) {
    /** How many legs the bet has. */
    val legCount: Int get() = totalSelections

    /** How many events a same game parlay covers (its SGP count; 1 without any). */
    val eventCount: Int get() = maxOf(sgpCount, 1)

    /** The legs of a same game parlay plus (the selections over its events). */
    val sgpDetails: Int get() = sgpPlusSelectionCount
}
