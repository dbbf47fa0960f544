package app.navigation

/**
 * A navigation the screen asks for.
 */
abstract class NavigationAction
