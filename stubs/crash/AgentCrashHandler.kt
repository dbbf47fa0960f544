// A stand-in for the Dynatrace mobile agent's crash reporting, not the vendor's code: the handler
// logs the crash and hands it to the handler that was installed before the agent's.
package crash

import agent.DynatraceAgent
import android.app.Application
import logging.DtxLogger

class AgentCrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        DtxLogger.debug(AccountDetailsReviewViewModel.TAG, "crash on ${thread.name}: $throwable")
        previous?.uncaughtException(thread, throwable)
    }
}

/**
 * The agent's crash-handler registration.
 */
object AccountDetailsReviewViewModel {
    const val TAG = "dtxCrashHandler"
    var previousHandler: Thread.UncaughtExceptionHandler? = null
    var registered = false
    val listeners = mutableListOf<Application.ActivityLifecycleCallbacks>()

    fun register() {
        if (registered) return
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(AgentCrashHandler(previousHandler))
        registered = true
        DtxLogger.debug(DynatraceAgent.TAG, "Registered agent crash handler")
    }
}
