/*
 * Turns one configuration state into the repository's polling interval in milliseconds: a
 * refreshInterval of 5 becomes 5000, and a null state gives 3000.
 */
package com.pritebex.ballysports.auth.data.repositories

import app.result6.SuccessState
import java.util.concurrent.TimeUnit

class PollingIntervalUpdater(
    private val repository: UserDetailsRepository,
    private val successState: SuccessState?
) {
    fun update() {
        // Falls back to 3 seconds when no interval is configured
        val interval = successState?.userDetails?.refreshInterval?.toLong() ?: 3L
        repository.pollingInterval.value = TimeUnit.SECONDS.toMillis(interval)
    }
}
