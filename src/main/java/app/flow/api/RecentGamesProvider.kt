package app.flow.api

import kotlinx.coroutines.flow.SharedFlow

/**
 * The recently played games of the first valid source (implemented by app.recent.games.RecentGamesStateProvider).
 */
interface RecentGamesProvider {
    val recentGamesFlow: SharedFlow<*>
}
