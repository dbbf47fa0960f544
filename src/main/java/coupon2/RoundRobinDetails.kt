package coupon2

/**
 * betCount is always set, while settledBets may be null.
 */
data class RoundRobinDetails(
    val betCount: Int,
    val headerText: String?,
    val subHeaderText: List<String>?,

    val settledBets: Int?,
)
