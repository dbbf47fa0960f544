package app.lobby.filter

/**
 * A filter the player applied to a category: stake range or game providers.
 */
abstract class GameFilter
