package casino.dfg

/**
 * The free-games service answered, but the offer has not started.
 */
object BonusGameNotStarted : BonusGameResult()
