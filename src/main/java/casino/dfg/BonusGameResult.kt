package casino.dfg

/**
 * State of the daily-free-games offer as read from the free-games service.
 */
abstract class BonusGameResult
