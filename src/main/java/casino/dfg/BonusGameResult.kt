package casino.dfg

/**
 * State of the daily-free-games offer as read from the free-games service.
 */
sealed class BonusGameResult
