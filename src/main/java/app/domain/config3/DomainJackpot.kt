/*
 * Pairs a string key with its jackpot display configuration.
 */
package app.domain.config3

data class DomainJackpot(
    val key: String,
    val config: DomainJackpotConfig
)
