/*
 * Navigation action that carries the launch code of the game to open.
 */
package app.casino.presentation

data class NavigateToGame(val launchCode: String) : NavigationAction()
