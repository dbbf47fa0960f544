// A stand-in for the Dynatrace mobile agent's core objects, not the vendor's code (the monitoring
// service is not rebuilt): initialize registers the agent's crash handler and marks the agent
// active; nothing is sent to a beacon.
package agent

import agentconfig.AgentConfiguration
import android.app.Activity
import android.app.Application
import crash.AccountDetailsReviewViewModel
import crash.AgentCrashHandler
import java.util.concurrent.atomic.AtomicBoolean
import logging.DtxLogger

object DynatraceAgent {
    const val TAG = "dtxAgent"
    val LOCK = Any()
    val initialized = AtomicBoolean(false)
    var configuration: AgentConfiguration? = null
        private set

    fun initialize(activity: Activity, configuration: AgentConfiguration) {
        synchronized(LOCK) {
            if (!initialized.compareAndSet(false, true)) return
            this.configuration = configuration
            LoadingStates.logEvent("agent startup")
            if (configuration.crashReportingEnabled) AccountDetailsReviewViewModel.register()
            LoadingStates.lifecycleCallback?.let { activity.application.registerActivityLifecycleCallbacks(it) }
            LoadingStates.monitor.start()
        }
    }

    fun isActive(): Boolean = initialized.get()

    /** A user action named [name]; while the agent is not active it records nothing. */
    fun enterAction(name: String): TrackedAction = TrackedAction(name, isActive())
}

/**
 * A user action: values reported on it are kept with it until it is left (nothing is sent to a
 * beacon in this stand-in).
 */
class TrackedAction(val name: String, private val recording: Boolean) {
    val values = linkedMapOf<String, String>()

    fun reportValue(key: String, value: String) {
        if (recording) values[key] = value
    }

    fun leave() {
        if (recording) LoadingStates.logEvent("action $name left with $values")
    }
}

object AgentFlags {
    var debugEnabled = false
}

/**
 * The agent's event log and its activity monitor.
 */
object LoadingStates {
    val lifecycleCallback: Application.ActivityLifecycleCallbacks? = null
    val monitor = Monitor()

    fun logEvent(event: String) {
        if (AgentFlags.debugEnabled) DtxLogger.debug(DynatraceAgent.TAG, event)
    }

    class Monitor {
        @Volatile
        var running = false
            private set

        fun start() {
            running = true
        }

        fun stop() {
            running = false
        }
    }
}

/**
 * Runs the last steps of an agent shutdown off the caller's thread.
 */
class ShutdownThread : Thread("dtxShutdown") {
    override fun run() {
        DynatraceAgent.initialized.set(false)
        LoadingStates.logEvent("agent shutdown complete")
    }
}

