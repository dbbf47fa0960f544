package app.navigation

/**
 * State of a button that acknowledges and navigates on.
 */
abstract class NavigationCommand
