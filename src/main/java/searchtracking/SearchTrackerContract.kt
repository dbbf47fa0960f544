package searchtracking

/**
 * Analytics of the casino search: a search that found no games (implemented by the casino's
 * tracker, CasinoEventTracker).
 */
interface SearchTrackerContract {
    fun trackZeroResultsSearch(keyword: String)
}
