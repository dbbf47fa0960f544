package app.casino.presentation

/**
 * A navigation the casino lobby asks its screen to carry out.
 */
abstract class NavigationAction
