package app.domain4



/**
 * Domain model for launching a game.
 * @property launchKey Launch key
 */
data class DomainLaunchGame(
    val launchKey: String
) : DomainDestination()
