package contract

import kotlinx.coroutines.flow.Flow

/** The user's betting updates (over-ask, cash-out, bet status) for a routing key (implemented by BettingUpdatesRepository). */
interface BettingUpdatesSource {
    fun getBettingUpdates(routingKey: String): Flow<Any?>
}
