/*
 * Reference-counts jackpot ids so that the helper's jackpot updates start on the first acquire and
 * stop once every acquired id has been released; jackpotFlow passes the helper's flow straight
 * through.
 */
package app.casino.jackpot2

import com.pritebex.ballysports.casino.domain.wh.jackpot.JackpotHelper
import jackpotcallbacks.JackpotCallback
import jackpotcallbacks.JackpotOutputs
import kotlinx.coroutines.Job as h_2

class JackpotSessionTracker(
    val jackpotHelper: JackpotHelper
) : JackpotCallback, JackpotOutputs {
    val counts = LinkedHashMap<String, Int>()

    override val jackpotFlow get() = jackpotHelper.jackpotFlow

    override fun acquire(jackpotId: String, gameCode: Long?) {
        // Only an acquire made while the map is empty starts updates, using that call's gameCode;
        // later gameCodes are ignored until the map empties again.
        if (counts.isEmpty()) {
            jackpotHelper.startUpdatingJackpots(
                gameCode
            )
        }
        val n = (counts[jackpotId] ?: 0) + 1
        counts[jackpotId] = n
    }

    override fun release(jackpotId: String) {
        val n = counts[jackpotId]
        // Releasing an id that was never acquired leaves the counts unchanged; for example,
        // acquiring "a" twice and releasing it once leaves "a" at 1.
        if (n == 1) counts.remove(jackpotId) else if (n != null) counts[jackpotId] = n - 1

        if (counts.isEmpty()) {
            // If there are no entries, fully tear down
            val helper = jackpotHelper
            val job: h_2? = helper.updateJob
            // The job is cancelled and cleared so that the next first acquire starts a fresh
            // update.
            job?.cancel(null)
            helper.updateJob = null
        }
    }
}
