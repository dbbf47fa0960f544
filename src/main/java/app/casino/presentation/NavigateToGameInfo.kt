/*
 * Navigation action that carries the launch code of the game whose info should open.
 */
package app.casino.presentation

data class NavigateToGameInfo(val launchCode: String) : NavigationAction()
