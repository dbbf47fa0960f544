package com.velnedex.ballybet.features.geolocation.scheduler

import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.ballybet.features.networkchecker.NetworkStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import timber.log.Timber

/**
 * The job scheduler for VelveTec tasks
 *
 * @param lifecycleCoroutineScope The scope to launch job coroutines in
 */
class VelveTecJobScheduler (
    private val lifecycleCoroutineScope: LifecycleCoroutineScope
) {
    /**
     * Holds at most one job per type; a cancelled job stays here until the same type is scheduled
     * again.
     */
    private val jobs: MutableMap<VelveTecScheduleType, Job> = mutableMapOf()

    /**
     * Cancel all scheduled jobs
     * */
    fun cancelAll() = jobs.forEach { (_, job) ->
        job.cancel()
    }

    /** cancelAll under the name the logout teardown uses (GeoLocationViewModel). */
    fun cancel() = cancelAll()

    /**
     * Schedule a job. Based on the job type, this function will
     * either cancel all scheduled jobs or only the previous job
     * of the same type before scheduling the new one
     *
     * @param type The job type
     * @param delayMs The delay in milliseconds to schedule the job
     * @param block A code block to schedule
     * */
    fun schedule(
        type: VelveTecScheduleType,
        delayMs: Long,
        block: suspend () -> Unit
    ) {
        when (type) {
            // A fetch licence replaces the entire chain.
            // All current jobs scheduled must be cancelled
            VelveTecScheduleType.FETCH_LICENCE -> {
                // cancelAll cancels but does not remove entries; the entry is overwritten by the
                // new licence job.
                cancelAll()
                jobs[type] = lifecycleCoroutineScope.launchWhenStarted {
                    // Returns early if this job was cancelled before its body started.
                    ensureActive()
                    Timber.v("$type")
                    delay(delayMs)
                    block()
                }
            }
            // A geocheck replaces the current check call,
            // but does not disturb the fetch licence call
            VelveTecScheduleType.GEO_CHECK -> {
                // Only the previous geo check is cancelled; a pending licence fetch keeps running.
                jobs[type]?.cancel()
                jobs[type] = lifecycleCoroutineScope.launchWhenStarted {
                    ensureActive()
                    Timber.v("$type")
                    delay(delayMs)
                    block()
                }
            }
        }
    }

    /**
     * Offline, no scheduled check can reach the platform: every scheduled job is cancelled. The next
     * licence fetch (a new session or the IP checker's connection change) schedules them again.
     */
    fun onInternetStatusChanged(status: NetworkStatus) {
        if (status == NetworkStatus.DISCONNECTED) {
            cancelAll()
        }
    }
}
