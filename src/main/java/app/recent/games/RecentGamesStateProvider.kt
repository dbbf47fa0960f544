/*
 * The recent-games stream is chosen once, at construction: the flow of the first holder in the
 * set's insertion order whose isValid() is true, else a newly created shared flow.
 */
package app.recent.games

import app.flow.api.RecentGamesProvider
import app.flow.api.ValueFlowHolder
import kotlinx.coroutines.flow.SharedFlow as EventFlow
import flows.StateFlowFactory
import com.google.common.collect.ImmutableSet

class RecentGamesStateProvider(
    recentGamesStateHelper: ImmutableSet<ValueFlowHolder>
) : RecentGamesProvider {
    override val recentGamesFlow: EventFlow<*> = recentGamesStateHelper.firstOrNull {
        it.isValid()
    }?.flow ?: StateFlowFactory.createSharedFlow<Any?>()
}
