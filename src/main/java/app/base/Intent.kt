package app.base

/**
 * An app-level navigation target the casino asks for (LaunchGame, OpenGameInfo, OpenLogin).
 */
abstract class Intent
