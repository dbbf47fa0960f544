package app.singletons

import app.ui.core.Choice

/**
 * Open game details on the screen
 *
 * @property launchKey Launch key of a game
 */
data class OpenGameInfo(val launchKey: String): Choice
