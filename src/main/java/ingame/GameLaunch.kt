package ingame

/**
 * Launch data for one game; the bar settings always come with it, and orientation is a raw Int.
 */
data class GameLaunch(
    val gameUrl: String,
    val orientation: Int,
    val inGameBarConfiguration: InGameBarConfiguration,
) : LaunchPayload() {
    /** The game screen's names: the launch url and the in-game bar. */
    val url get() = gameUrl
    val game get() = inGameBarConfiguration
}
