package com.pritebex.ballysports.models.enums.queue

/** Whether a dialog queue holds pending items. */
enum class QueueStatus {
    NO_QUEUE,
    PENDING
}
