package queue

import app.state4.StateHolder
import com.pritebex.ballysports.models.enums.queue.QueueStatus
import message.SuccessMessage

class QueueManager : StateHolder<SuccessMessage>() {
    override fun handle(queueItem: SuccessMessage) {
        // Items whose messageId is already pending are ignored, so each id is queued at most once.
        if (!containsItem(queueItem.messageId)) {
            pendingActions += queueItem
            onReset()
        }
    }

    // Moves the head of the queue into the current slot once the current item is no longer queued.
    override fun onReset() {
        val isCurrentQueued = containsItem(current.value?.messageId)
        if (!isCurrentQueued && pendingActions.isNotEmpty()) {
            state.value = QueueStatus.PENDING
            current.value = pendingActions.firstOrNull()
        }
        // This check runs after the pending step, so an empty queue always ends in NO_QUEUE.
        if (pendingActions.isEmpty()) {
            state.value = QueueStatus.NO_QUEUE
        }
    }

    /**
     * This is a linear scan over pendingActions, and a null id matches only an item whose
     * messageId is null.
     */
    fun containsItem(id: Long?) = pendingActions.firstOrNull { it.messageId == id } != null
}
