/*
 * Jackpot total, jackpot items by key and two display strings.
 */
package casino.model

data class JackpotResult(
    val total: Double, val jackpots: Map<String, JackpotItem>, val hourlyJackpot: String, val quickHitJackpot: String
)
