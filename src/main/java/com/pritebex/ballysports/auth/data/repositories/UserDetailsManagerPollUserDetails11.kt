/*
 * Runs one round of user-detail polling. A flow driven by UserDetailsPoller runs on the
 * repository's IO dispatcher, and each result goes to the manager as it arrives.
 */
package com.pritebex.ballysports.auth.data.repositories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class UserDetailsManagerPollUserDetails11(
    private val manager: UserDetailsManager,
    private val sessionId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the manager holds any other repository
        // implementation.
        val userDetailsRepository = manager.userDetailsRepository as UserDetailsRepository
        // flowOn moves only the poller's upstream work to ioDispatcher, while onUserDetailsResult
        // still runs in the collector's context.
        val fetchUserDetails = flow { UserDetailsPoller(userDetailsRepository, sessionId).poll(this) }
            .flowOn(userDetailsRepository.ioDispatcher)
        // collect suspends while the poller keeps emitting, so this block lasts until the flow
        // completes or repeatOnLifecycle cancels it.
        fetchUserDetails.collect { manager.onUserDetailsResult(it) }
    }
}
