package app.singletons

import app.ui.core.Choice

/**
 * Request the game to be launched.
 *
 * @property launchKey Launch key of a game
 */
data class LaunchGame(val launchKey: String): Choice
