package navigation

/**
 * What the registration-success screen does next: follow a link (Link2) or show navigation choices (Navigation2).
 */
abstract class NavigationCommand
