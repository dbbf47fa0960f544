package com.pritebex.ballysports.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the jurisdiction state flow and forwards
 * each event to [JurisdictionEventHandler].
 */
internal class JurisdictionCollector(
    private val navigator: InfoPageNavigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler call as soon as a newer jurisdiction state
        // is emitted.
        navigator.jurisdictionManager.jurisdictionState.collectLatest(JurisdictionEventHandler(navigator))
    }
}
