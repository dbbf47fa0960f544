package app.domain4



/**
 * Domain model for opening a game's info.
 * @property launchKey Launch key
 */
data class DomainOpenGameInfo(
    val launchKey: String
) : DomainDestination()
