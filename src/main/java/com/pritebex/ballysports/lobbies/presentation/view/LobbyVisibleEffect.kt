/*
 * Suspend block that calls onVisible when the visibility state is true at the moment it runs.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Calls [onVisible] when [visibleState] holds true.
 */
internal class LobbyVisibleEffect(
    private val visibleState: State<Boolean>,
    private val onVisible: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the state once per run and does not watch it afterwards.
        if (visibleState.value) onVisible()
    }
}
