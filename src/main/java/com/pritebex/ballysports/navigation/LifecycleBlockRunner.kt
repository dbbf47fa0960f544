package com.pritebex.ballysports.navigation

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the given block with the scope of the current lifecycle cycle.
 */
internal class LifecycleBlockRunner(

    private val block: suspend (CoroutineScope) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope comes from the caller, so cancelling it stops the block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
