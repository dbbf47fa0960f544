/*
 * Ties network monitoring to activity focus. On resume it registers the detector's request and
 * callback, and it posts a delayed DISCONNECTED when there is no active network. On pause it
 * unregisters the callback. Other lifecycle events do nothing, so the callback only reports
 * changes while an activity is resumed.
 */
package com.velnedex.ballybet.features.networkchecker

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.core.content.getSystemService
import android.app.Application.ActivityLifecycleCallbacks
import logging.Logger

/**
 * Custom LifecycleCallbacks used to notify the observers about network status changes.
 */
internal class NetworkActivityCallbacks(
    private val networkProviderChangeDetector: NetworkProviderChangeDetector,
    private val ipChangeChecker: IpChangeChecker
) : ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) {
        with(networkProviderChangeDetector) {
            try {
                // The safe call skips unregistering when the service is unavailable. If pause
                // arrives before any resume, the callback is not registered and the platform
                // throws, which is caught here.
                context.getSystemService<ConnectivityManager>()?.unregisterNetworkCallback(networkCallback)
            } catch (e: IllegalArgumentException) {
                // Thrown when the callback isn't registered
                Logger.logError()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        with(networkProviderChangeDetector) {
            context.getSystemService<ConnectivityManager>()?.requestNetwork(networkRequest, networkCallback)
            // The callback only reports networks that appear or are lost. So when nothing is
            // active on resume, the disconnected status is sent here directly.
            if (context.getSystemService<ConnectivityManager>()?.activeNetwork == null) {
                // The detector launches a coroutine that waits 200 ms, stores this status as
                // current and then emits it.
                fireNetworkStatusChangeEvent(NetworkStatus.DISCONNECTED, 200L)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) = Unit
}
