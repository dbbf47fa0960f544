/*
 * One jackpot's name, current value and per-second increase.
 */
package casino.model

data class JackpotItem(
    val name: String, val jackpotValue: Double, val increasePerSecond: Double
)
