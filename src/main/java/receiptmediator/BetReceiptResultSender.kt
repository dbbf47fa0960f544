package receiptmediator

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells the over-ask screens that a receipt with bets still waiting for approval was closed, so
 * they can look at those bets again.
 */
class BetReceiptResultSender {
    private val results = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val received: SharedFlow<Unit> = results.asSharedFlow()

    fun send(result: Unit) {
        results.tryEmit(result)
    }
}
