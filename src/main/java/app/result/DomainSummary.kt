package app.result

/**
 * Balance summary with nullable string amounts, including starting and ending balances and their
 * dates.
 */
data class DomainSummary(
    val endingBalance: String?,
    val bonusCredits: String?,
    val deposits: String?,
    val startingBalance: String?,
    val withdrawals: String?,
    val cashDebits: String?,
    val bonusDebits: String?,
    val endingBalanceDate: String?,
    val cashCredits: String?,
    val startingBalanceDate: String?
)
