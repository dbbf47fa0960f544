package casino.dfg

/**
 * No free-games state could be had (no session or a failed call).
 */
object BonusGameUnavailable : BonusGameResult()
