package app.state2

/**
 * Result of loading map data (SuccessDataState).
 */
sealed class MapDataResult
