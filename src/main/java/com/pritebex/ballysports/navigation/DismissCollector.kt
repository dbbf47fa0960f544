package com.pritebex.ballysports.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Subscribes to the shared dismissed-page state and forwards every emission
 * to [DismissHandler].
 */
internal class DismissCollector(
    private val navigator: InfoPageNavigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing infoPageToDismiss after a pop emits null back through this collector.
        navigator.infoPageToDismiss.collectLatest(DismissHandler(navigator))
    }
}
