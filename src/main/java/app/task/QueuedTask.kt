package app.task

import okhttp3.internal.concurrent.TaskQueue as TaskTrace

/**
 * A named unit of work run by a [TaskRunnable].
 */
abstract class QueuedTask(
    /** The name of this task, returned by [toString].  */
    val name: String,
    val daemon: Boolean
) {
    /**
     * Must be set before a TaskRunnable runs this task, which asserts it is non-null.
     */
    var trace: TaskTrace? = null

    var scheduledNanos = -1L

    abstract fun nextExecutionNanos(): Long

    final override fun toString(): String {
        return name
    }
}
