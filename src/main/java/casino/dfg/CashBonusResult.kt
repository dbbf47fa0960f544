package casino.dfg

/**
 * No game picked yet: the prize money given away and the wins so far, for the logged-out view.
 */
data class CashBonusResult(
    val moneyGivenAwayLastMonth: Double,
    val totalWinsSoFar: Int
) : BonusGameResult()
