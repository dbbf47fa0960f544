package app.gamefilter

/**
 * The games filter screen until its filters are built (a loading screen).
 */
object FilterEmptyState : FilterUiState()
