package app.task

import com.bumptech.glide.c_2
import java.util.logging.Level

/**
 * A runnable that executes the tasks from a task queue.
 */
class TaskRunnable(val queue: TaskQueue) : Runnable {
    override fun run() {
        while (true) {
            // Tasks are taken while holding the queue's lock, and a null task ends this runnable.
            val task = synchronized(queue) { queue.nextTask() } ?: break
            val trace = task.trace!!
            // Timing is measured only when FINE logging is enabled, so startNs stays -1 otherwise.
            val logEvents: Boolean = TaskQueue.logger.isLoggable(Level.FINE)
            var startNs: Long = -1
            if (logEvents) {
                startNs = System.nanoTime()
                c_2.d(task, trace, "starting")
            }
            try {
                try {
                    TaskQueue.runTask(queue, task)
                } catch (e: Throwable) {
                    // If the task throws, hand this runnable back to the executor before propagating the exception.
                    queue.executor.executor.execute(this)
                    throw e
                }
            } catch (e: Throwable) {
                if (logEvents) {
                    c_2.d(task, trace, "failed a run in " + c_2.x(System.nanoTime() - startNs))
                }
                // Either rethrow ends this thread's loop, and the runnable resubmitted above keeps
                // draining the queue.
                throw e
            }
            if (logEvents) {
                c_2.d(task, trace, "finished run in " + c_2.x(System.nanoTime() - startNs))
            }
        }
    }
}
