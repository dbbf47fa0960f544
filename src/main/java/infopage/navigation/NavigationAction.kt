package infopage.navigation

/**
 * A navigation the info page asks for.
 */
abstract class NavigationAction
