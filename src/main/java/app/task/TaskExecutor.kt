package app.task

import java.util.concurrent.ThreadFactory as TaskThreadFactory
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Holds the thread pool that runs [TaskRunnable]s.
 */
class TaskExecutor(threadFactory: TaskThreadFactory) {
    /** Unbounded pool whose idle threads are released after 60 seconds.  */
    val executor: ThreadPoolExecutor

    init {
        // Core size 0 keeps no idle threads, and the SynchronousQueue holds no tasks, so each
        // execute reuses an idle thread or starts one.
        executor = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            threadFactory
        )
    }
}
