package casino.dfg

/**
 * The daily free games result of a month whose prizes were free spins: the amount given away last
 * month and the wins so far (the lobby's monthly reset section).
 */
data class FreeSpinsBonusResult(
    val moneyGivenAwayLastMonth: Double,
    val totalWinsSoFar: Int
) : BonusGameResult()
