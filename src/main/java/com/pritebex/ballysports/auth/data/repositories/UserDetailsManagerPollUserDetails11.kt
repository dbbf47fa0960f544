package com.pritebex.ballysports.auth.data.repositories

import app.text.DispatchingCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class UserDetailsManagerPollUserDetails11(
    private val manager: UserDetailsManager,
    private val sessionId: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * flowOn moves only the upstream polling onto the repository dispatcher; collection stays in
     * the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val userDetailsRepository = manager.userDetailsRepository as UserDetailsRepository
        val fetchUserDetails = flow(UserDetailsRepositoryPollUserDetails1(userDetailsRepository, sessionId))
            .flowOn(userDetailsRepository.dispatcher)
        val dispatchingCollector = DispatchingCollector(manager, 7)
        fetchUserDetails.collect(dispatchingCollector)
    }
}
