/*
 * Starts user-detail polling tied to the process lifecycle. After it confirms the scope is still
 * active, it runs the inner polling block each time the lifecycle owner reaches RESUMED.
 */
package com.pritebex.ballysports.auth.data.repositories

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class UserDetailsManagerPollUserDetails1(
    private val manager: UserDetailsManager,
    private val sessionId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws CancellationException if the job is already cancelled, so no lifecycle observer
        // gets registered.
        scope.ensureActive()
        // repeatOnLifecycle cancels the block when the state drops below RESUMED and restarts it
        // on return, and it suspends until the lifecycle is destroyed.
        manager.processLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            UserDetailsManagerPollUserDetails11(manager, sessionId)
        )
    }
}
