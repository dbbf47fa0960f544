/*
 * Pairs whether the in-game menu is shown with its configuration.
 */
package app.ingamemenu

data class InGameMenuStateHolder(val shouldShowInGameMenu: Boolean, val inGameMenuConfiguration: InGameMenuConfiguration)
