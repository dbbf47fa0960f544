package app.roundrobin

/**
 * Feature switch configuration for round-robins.
 * @param enableRoundRobins Whether to enable the round-robins feature.
 */
data class DomainRoundRobinsConfig(
    val enableRoundRobins: Boolean?,
)
