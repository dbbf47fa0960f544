/*
 * Holds the SGP and MGP subscription managers, a buffered channel of card keys exposed as a flow,
 * and running jobs keyed by string id, so they can be cancelled one by one or all at once.
 */
package app.mapping

import com.pritebex.ballysports.marquee.managers.MGPSubscriptionsManager
import com.pritebex.ballysports.marquee.managers.SGPSubscriptionsManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import marquee.CardKey

class SubscriptionsCoordinator(
    val sgpSubscriptionsManager: SGPSubscriptionsManager,
    val mgpSubscriptionsManager: MGPSubscriptionsManager
) {
    val events = Channel<CardKey>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    val activeJobs = ConcurrentHashMap<String, Job>()


    fun cancelAll() {
        // The keys are copied first because cancelSubscription removes entries from the map during
        // the loop.
        activeJobs.keys.toList().forEach {
            cancelSubscription(it)
        }
    }

    /**
     * An unknown id does nothing.
     */
    fun cancelSubscription(id: String) {
        activeJobs[id]?.cancel()
        activeJobs.remove(id)
    }
}
