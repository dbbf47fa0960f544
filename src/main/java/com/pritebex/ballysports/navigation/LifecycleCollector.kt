/*
 * Restricts a collector block to the process lifecycle's RESUMED state and passes it the
 * repeatOnLifecycle scope through LifecycleBlockRunner.
 */
package com.pritebex.ballysports.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Lifecycle-scoped collector. Runs [block] every time the lifecycle
 * reaches RESUMED.
 */
internal class LifecycleCollector(
    private val navigator: InfoPageNavigator,
    private val block: suspend (CoroutineScope) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dropping below RESUMED cancels the running block, and this call suspends until the
        // lifecycle is destroyed.
        navigator.processLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, LifecycleBlockRunner(block))
    }
}
