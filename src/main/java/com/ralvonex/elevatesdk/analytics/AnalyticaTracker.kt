/*
 * Wraps a monitoring agent behind one shared tracker object. init checks the application id and
 * beacon URL, then passes the agent an Activity and a built config with crash reporting, user
 * actions and network monitoring turned on. stopTracking holds the agent's lock while it swaps the
 * initialized flag from true to false, puts back the earlier crash handler, clears the
 * registration and lifecycle listener, and stops the monitor. After releasing the lock, it starts
 * a shutdown thread.
 */
package com.ralvonex.elevatesdk.analytics

import agent.AgentFlags
import agent.DynatraceAgent
import agent.LoadingStates
import agent.ShutdownThread

import agentconfig.MainActivityViewModel

import crash.AccountDetailsReviewViewModel
import crash.AgentCrashHandler

import logging.DtxLogger

import android.app.Activity
import android.content.Context

import com.ralvonex.elevatesdk.common.log
import com.fullstory.FS

/**
 * Use [getInstance] to access the [AnalyticaTracker]
 */
class AnalyticaTracker {

    /**
     * Initializes [DynatraceAgent] with crash reporting, user actions and network monitoring enabled
     */
    fun init(context: Context, applicationId: String, beaconUrl: String) {
        if(applicationId.isEmpty() || beaconUrl.isEmpty() || !beaconUrl.startsWith("http")) {
            log(this,"Dynatrace --- invalid key.")
            return
        }

        // The cast throws ClassCastException when the given context is not an Activity, such as an
        // application context.
        DynatraceAgent.initialize(
            context as Activity,
            MainActivityViewModel(applicationId, beaconUrl).apply {
                crashReportingEnabled = true
                userActionsEnabled = true
                networkMonitoringEnabled = true
            }.build()
        )
    }

    fun isActive(): Boolean {
        return DynatraceAgent.isActive()
    }

    /**
     * Shuts the agent down and unregisters its crash handler
     */
    fun stopTracking() {
        synchronized(DynatraceAgent.LOCK) {
            // compareAndSet succeeds only while the flag is true. A second stop, or a stop before
            // init, logs and returns, so the cleanup runs once per initialization.
            if (!DynatraceAgent.initialized.compareAndSet(true, false)) {
                if (AgentFlags.debugEnabled) {
                    DtxLogger.debug(DynatraceAgent.TAG, "Not initialized - skip shutdown")
                }
                return
            }
            LoadingStates.logEvent("agent shutdown")
            val crashTag = AccountDetailsReviewViewModel.TAG
            val defaultUncaughtExceptionHandler = FS.getDefaultUncaughtExceptionHandler()
            // Only an AgentCrashHandler is replaced. Any other installed handler stays in place.
            if (defaultUncaughtExceptionHandler != null && defaultUncaughtExceptionHandler is AgentCrashHandler) {
                // restore the handler that was active before the agent registered its own
                FS.setDefaultUncaughtExceptionHandler(AccountDetailsReviewViewModel.previousHandler)
                if (AgentFlags.debugEnabled) {
                    DtxLogger.debug(AccountDetailsReviewViewModel.TAG, "Unregistered agent crash handler")
                }
            } else if (AgentFlags.debugEnabled) {
                DtxLogger.debug(AccountDetailsReviewViewModel.TAG, "There is no agent crash handler to be unregistered.")
            }
            // Registration is cleared whether or not the handler was swapped above.
            AccountDetailsReviewViewModel.registered = false
            val lifecycleCallback = LoadingStates.lifecycleCallback
            if (lifecycleCallback != null) {
                AccountDetailsReviewViewModel.listeners.remove(lifecycleCallback)
            }
            LoadingStates.monitor.stop()
        }
        // Runs after the lock is released, and only on the path that actually shut the agent down.
        ShutdownThread().start()
    }

    companion object {
        /**
         * Returns the Common AnalyticaTracker instance, to be used through out the module
         */
        fun getInstance(): AnalyticaTracker {
            // The instance is created on the first call and reused on every later call.
            return instance ?: AnalyticaTracker().also { instance = it }
        }

        private var instance: AnalyticaTracker? = null
    }
}
