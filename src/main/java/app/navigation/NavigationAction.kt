package app.navigation

/**
 * A navigation the screen asks for.
 */
abstract class NavigationAction {
    /** Go back one screen. */
    object Back : NavigationAction()

    /** Nothing asked for. */
    object Idle : NavigationAction()
}
