/*
 * Holds the WindowInfoTracker and Executor given at construction, plus a Job and a
 * WindowLayoutListener that start null and can be reassigned.
 */
package slidingpane

import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.Job
import java.util.concurrent.Executor

class WindowInfoHolder(windowInfoTracker: WindowInfoTracker, executor: Executor) {
    val windowInfoTracker: WindowInfoTracker = windowInfoTracker
    val executor: Executor = executor
    var callback: Job? = null
    var state: WindowLayoutListener? = null
}
