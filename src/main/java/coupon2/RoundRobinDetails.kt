package coupon2

/**
 * betCount is always set, while settledBets may be null.
 */
data class RoundRobinDetails(
    val betCount: Int,
    val headerText: String?,
    val subHeaderText: List<String>?,

    val settledBets: Int?,
) {
    /** The round robin's values under the names the coupon views read: bets (combinations), the combination names, settled bets and the type name. */
    val combinationCount: Int get() = betCount
    val combinations: List<String>? get() = subHeaderText
    val settledCount: Int? get() = settledBets
    val typeName: String? get() = headerText
}
