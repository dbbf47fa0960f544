package slidingpane

import androidx.window.layout.A_2
import androidx.window.layout.y_2
import app.compose.runtime.CoroutineJob
import java.util.concurrent.Executor

class WindowInfoHolder(windowInfoTracker: A_2, executor: Executor) {
    val windowInfoTracker: y_2 = windowInfoTracker
    val executor: Executor = executor
    /**
     * Both start as null and stay null until something outside this class assigns them.
     */
    var callback: CoroutineJob? = null
    var state: WindowLayoutListener? = null
}
