package ingame

/**
 * What the game screen needs to open a game (GameLaunch).
 */
abstract class LaunchPayload
