package app.casino.presentation

/**
 * What the casino lobby screen shows: the main lobby, loading, search, category details or promotions.
 */
abstract class LobbyState
