package app.domain4

/**
 * A screen the casino domain asks to open: a game, its info, the games filter or login.
 */
abstract class DomainDestination
