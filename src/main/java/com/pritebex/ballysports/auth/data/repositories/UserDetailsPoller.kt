/*
 * Produces user details as an endless stream by emitting one fetch at once and another after each
 * wait of the repository's polling interval. Each fetch runs on the repository's IO dispatcher
 * through a new UserDetailsFetcher.
 */
package com.pritebex.ballysports.auth.data.repositories

import app.session4.UserDetailsResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class UserDetailsPoller(
    private val repository: UserDetailsRepository,
    private val userId: String
) {
    suspend fun poll(collector: FlowCollector<UserDetailsResult>) {
        collector.emit(fetchUserDetails())
        // The loop ends only by cancellation or by an exception from emit or from a fetch.
        while (true) {
            // The interval is read again on each pass, so a change takes effect from the next wait
            // on.
            val interval = repository.pollingIntervalFlow.value
            delay(interval)
            collector.emit(fetchUserDetails())
        }
    }

    private suspend fun fetchUserDetails(): UserDetailsResult =
        withContext(repository.ioDispatcher) {
            val fetcher = UserDetailsFetcher(repository, userId)
            fetcher.fetch()
        }
}
