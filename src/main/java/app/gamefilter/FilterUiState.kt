package app.gamefilter

/**
 * What the games-filter screen shows (MainGamesFilter once the filters are built).
 */
abstract class FilterUiState
